package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * FileInterface provides methods for the File metadata object.
 * <p>
 * FileInterface objects represent a description of an external file.
 * </p>
 * 
 *  
 */

@SASScope("ALL") 
@BinaryCompatibilityOnly
public interface FileInterface extends DeployedDataPackageInterface
{

	/**
	 * Returns a flag that indicates whether the file name is a relative
	 * file name.
	 * 
	 * @return A value of <code>true</code> if the file name is a relative
	 *         file name, a value of <code>false</code> if it is not.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public boolean isARelativeName() throws ServiceException, RemoteException;

	/**
	 * Sets a flag that indicates whether the name is relative.
	 * 
	 * @param forCase
	 *            the relative name case boolean value.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public void setIsARelativeName(boolean forCase) throws ServiceException, RemoteException;

	/**
	 * Returns the name of the file described by this FileInterface object.
	 * 
	 * @return A string object with the name of the file.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public String getFileName() throws ServiceException, RemoteException;

	/**
	 * Sets the relative or full path or UNC name of the file for this instance
	 * of the FileInterface object.
	 * 
	 * @param fileName
	 *            the file name.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public void setFileName(String fileName) throws ServiceException, RemoteException;

	/**
	 * Returns the file extension.
	 * 
	 * @return the file extension as a string.
	 * @throws ServiceException If a service-level error occurs.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public String getFileExtension() throws ServiceException, RemoteException;

	/**
	 * Sets the file extension of this file instance.
	 * 
	 * @param fileType
	 *            the file extension to set for this file.
	 * @throws ServiceException
	 *             If a service-level error occurred.
	 * @throws RemoteException
	 *             If a communication-related exception occurred.
	 */
	public void setFileExtension(String fileType) throws ServiceException, RemoteException;

	/**
	 * Returns the text role of the file. This value is for informational
	 * purposes.
	 * 
	 * @return the text role as a string.
	 * @throws ServiceException If a service-level error occurs.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public String getTextRole() throws ServiceException, RemoteException;

	/**
	 * Returns the text type of the file. This value is for informational
	 * purposes.
	 * 
	 * @return the text type as a String.
	 * @throws ServiceException If a service-level error occurs.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public String getTextType() throws ServiceException, RemoteException;

	/**
	 * Sets the text role of the file. This value is informational in
	 * nature.
	 * 
	 * @param role
	 *            the file's text role as a string.
	 * @throws ServiceException
	 *             If a service-level error occurs.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public void setTextRole(String role) throws ServiceException, RemoteException;

	/**
	 * Sets the text type of the file. This value is informational in
	 * nature.
	 * 
	 * @param type
	 *            the text type as a String.
	 * @throws ServiceException If a service-level error occurs.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void setTextType(String type) throws ServiceException, RemoteException;

	/**
	 * Returns a list of <code>DirectoryInterface</code> objects that contain
	 * the FileInterface object.
	 * 
	 * @return a list, possibly empty, of zero or more directories.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public List getDirectories() throws ServiceException, RemoteException;

	/**
	 * Adds a directory to the list of directories that contain the
	 * FileInterface object.
	 * <p>
	 * If you have specified an unqualified file name, and not a UNC name such
	 * as "\\server\share\sales1", a "d:\sales1", or even a "..\sales1",
	 * then the filename instance should live within a
	 * <code>DirectoryInterface</code> object to compose the real name.
	 * </p>
	 * 
	 * @param directory  the directory in which the FileInterface object is
	 *            contained.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public void addDirectory(DirectoryInterface directory) throws ServiceException, RemoteException;

	/**
	 * Removes a directory from the list of directories that contain the
	 * FileInterface object.
	 * 
	 * @param directory  the directory in which the FileInterface object is
	 *            contained.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public void removeDirectory(DirectoryInterface directory) throws ServiceException, RemoteException;

	/**
	 * Sets the <code>DirectoryInterface</code> objects that contain the
	 * FileInterface object.
	 * <p>
	 * If you set an unqualified file name, and not a UNC name such as
	 * "&#092;&#092;server&#092;share&#092;sales1", a "d:&#092;sales1", or
	 * even a "..&#092;sales", then the filename instance should live within a
	 * collection of DirectoryInterface objects to compose the real name. This
	 * method overwrites the list of directories.
	 * </p>
	 * 
	 * @param Directorys
	 *            a list of directories in which the FileInterface object is
	 *            contained.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public void setDirectories(List Directorys) throws ServiceException, RemoteException;

	/**
	 * Returns a list of SASClientConnectionInterface objects through which
	 * the file is accessed.
	 * 
	 * @return a list, possibly empty, of zero or more scripted connections of a
	 *         file.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public List getScriptedConnections() throws ServiceException, RemoteException;

	/**
	 * Adds a SASClientConnectionInterface object to a list of connections
	 * through which a file is currently in use.
	 * 
	 * @param theConnection
	 *            the connection to add.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public void addScriptedConnection(SASClientConnectionInterface theConnection) throws ServiceException, RemoteException;

	/**
	 * Removes a SASClientConnectionInterface object from the list of
	 * connections through which a file is currently in use.
	 * 
	 * @param theConnection
	 *            the connection to remove.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public void removeScriptedConnection(SASClientConnectionInterface theConnection) throws ServiceException, RemoteException;

	/**
	 * Sets a list of SASClientConnectionInterface objects through which the
	 * file is accessed.
	 * 
	 * @param connections
	 *            a list of scripted connections to set
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public void setScriptedConnections(List connections) throws ServiceException, RemoteException;
}
