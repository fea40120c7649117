package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Describes a metadata object that represents a Document.
 * 
 * <p>
 * Documents are objects managed in the repository. Document is the generic term
 * used to describe an object that encapsulates a body of text, irrespective of
 * markup.
 * </p>
 * 
 *  
 */
@SASScope("ALL") 
@BinaryCompatibilityOnly
public interface DocumentInterface extends MetadataInterface
{

	/**
	 * Returns the text role of the document. This value is for informational
	 * purposes.
	 * 
	 * @return the text role of this document.
	 * @throws ServiceException
	 *             If any exception occurs on the server.
	 * @throws RemoteException
	 *             If any exception occurs.
	 */
	public String getTextRole() throws ServiceException, RemoteException;

	/**
	 * Returns the text type of the document.
	 *  
	 * @return the text type as a string.
	 * @throws ServiceException
	 *             If any exception occurs on the server.
	 * @throws RemoteException
	 *             If any exception occurs.
	 */
	public String getTextType() throws ServiceException, RemoteException;

	/**
	 * Returns the URI for this Document.
	 * 
	 * @return the URI associated with this Document.
	 * @throws ServiceException
	 *             If any exception occurs on the server.
	 * @throws RemoteException
	 *             If any exception occurs.
	 */
	public String getURI() throws ServiceException, RemoteException;

	/**
	 * Sets the text role of the Document. This value is for informational
	 * purposes.
	 * 
	 * @param theRole
	 *            the text role.
	 * @throws ServiceException
	 *             If any exception occurs on the server.
	 * @throws RemoteException
	 *             If any exception occurs.
	 */
	public void setTextRole(String theRole) throws ServiceException, RemoteException;

	/**
	 * Sets the text type of the Document.
	 * 
	 * @param theType the text type as a string.
	 * @throws ServiceException
	 *             If any exception occurs on the server.
	 * @throws RemoteException
	 *             If any exception occurs.
	 */
	public void setTextType(String theType) throws ServiceException, RemoteException;

	/**
	 * Sets the URI for this Document.
	 * 
	 * @param theURI
	 *            the URI to be associated with this Document.
	 * @throws ServiceException
	 *             If any exception occurs on the server.
	 * @throws RemoteException
	 *             If any exception occurs.
	 */
	public void setURI(String theURI) throws ServiceException, RemoteException;

	/**
	 * Describes the document type.
	 * 
	 * @return the document type value as a String.
	 * @throws ServiceException
	 *              If any exception occurs on the server.
	 * @throws RemoteException
	 *             If any exception occurs.
	 */
	public String getDocumentType() throws ServiceException, RemoteException;

	/**
	 * Adds an object to a document.
	 * 
	 * @param theObject
	 *            the object to add to the document.
	 * @throws ServiceException
	 *             If any exception occurs on the server.
	 * @throws RemoteException
	 *             If any exception occurs.
	 */
	public void addObject(MetadataInterface theObject) throws ServiceException, RemoteException;

	/**
	 * Removes an object from the Document.
	 * 
	 * @param theObject
	 *            the object to be removed.
	 * @throws ServiceException
	 *             If any exception occurs on the server.
	 * @throws RemoteException
	 *             If any exception occurs.
	 */
	public void removeObject(MetadataInterface theObject) throws ServiceException, RemoteException;

	/**
	 * Sets all the objects in the Document.
	 * 
	 * @param TheList
	 *            a list of objects that this document contains.
	 * @throws ServiceException
	 *             If any exception occurs on the server.
	 * @throws RemoteException
	 *             If any exception occurs.
	 */
	public void setObjects(List TheList) throws ServiceException, RemoteException;

	/**
	 * Returns all the objects contained in the Document.
	 * 
	 * @return a list containing all of the objects in the Document.
	 * @throws ServiceException
	 *             If any exception occurs on the server.
	 * @throws RemoteException
	 *             If any exception occurs.
	 */
	public List getObjects() throws ServiceException, RemoteException;

}
