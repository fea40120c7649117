package com.ralnoro.services.information.metadata;

import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * Data interface for content objects.
 * 
 */

public interface ContentInterface extends MetadataInterface
{


	/**
	 * Gets the MIME type of the content.
	 * 
	 * @return MIME type of content.
	 * @throws RemoteException
	 *             communication-related exception
	 */
	public String getContentType() throws RemoteException;


	/**
	 * Gets the content as a stream.
	 * 
	 * @return content as a <code>java.io.InputStream</code>.
	 * @throws RemoteException
	 *             communication-related exception.
	 */
	public InputStream getContentAsStream() throws RemoteException;


	/**
	 * Gets all the bytes of the content and returns them as an array of bytes.
	 * 
	 * @return An array of bytes, one for each byte of the content.
	 * @throws RemoteException
	 *             remote communication-related exception.
	 */
	public byte[] getContentAsBytes() throws RemoteException;


	/**
	 * Gets the contents as a string.
	 * 
	 * @return returns a string representation of the content.
	 * @throws RemoteException
	 *             remote communication-related exception.
	 */
	public String getContentAsString() throws RemoteException;


	/**
	 * Sets the MIME type of the content.
	 * 
	 * @param type
	 *            the new MIME type.
	 * @throws RemoteException
	 *             remote communication-related exception.
	 */
	public void setContentType(String type) throws RemoteException;


	/**
	 * Sets the content from a string.
	 * 
	 * @param content
	 *            content to set for the Content object.
	 * @throws RemoteException
	 *             remote communication-related exception.
	 */
	public void setContent(String content) throws RemoteException;


	/**
	 * Sets the content from a stream.
	 * 
	 * @param stream
	 *            the stream to set for the ContentInterface object.
	 * @throws RemoteException
	 *             remote communication-related exception.
	 */
	public void setContentFromStream(InputStream stream) throws RemoteException;


	/**
	 * Sets the content of this repository object with a series of bytes, where
	 * the length of the array indicates the length of the content.
	 * 
	 * @param bytes
	 *            the content value to set for the repository object.
	 * @throws RemoteException
	 *             remote communication-related exception.
	 */
	public void setContentFromBytes(byte[] bytes) throws RemoteException;


	/**
	 * Sets a custom property for the ContentInterface object. The property
	 * value should be a String.
	 * 
	 * @param name
	 *            the name of the new property to set.
	 * @param value
	 *            the value for the new property.
	 * @throws RemoteException
	 *             remote communication-related exception.
	 */
	public void setProperty(String name, String value) throws RemoteException;


	/**
	 * Returns the value of a custom property associated with the
	 * ContentInterface object. The property value is a String.
	 * 
	 * @param name
	 *            the name of an existing property.
	 * @return the value of the named property as a String.
	 * @throws RemoteException
	 *             remote communication-related exception.
	 */
	public String getProperty(String name) throws RemoteException;
}
