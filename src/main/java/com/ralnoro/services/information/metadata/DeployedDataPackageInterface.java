package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This object interface provides a common placeholder for "deployed" data and
 * packages.
 * 
 *  
 */

@SASScope
public interface DeployedDataPackageInterface extends MetadataInterface
{
	/**
	 * Returns the table collections contained within this
	 * <code>DeployedDataPackageInterface</code> object. 
	 * 
	 * @return The table collections contained within this
	 *         <code>DeployedDataPackageInterface</code> object.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
        public List getTableCollections() throws ServiceException, RemoteException;

	/**
	 * Returns an association to the <code>DeployedDataPackageInterface</code>
	 * that this <code>DeployedDataPackageInterface</code> is an alias for.
	 * 
	 * @return The parent object to which this package is aliased, or
	 *         <code>null</code>.
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public DeployedDataPackageInterface getAliasFor() throws ServiceException, RemoteException;

	/**
	 * Sets or replaces the association to the <code>DeployedDataPackageInterface</code>
	 * that this <code>DeployedDataPackageInterface</code> is an alias for.
	 * 
	 * @param parent
	 *            The object for which this object serves as an alias.
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public void setAliasFor(DeployedDataPackageInterface parent) throws ServiceException, RemoteException;

	/**
	 * Returns the packages that use this object.
	 * 
	 * @return a list of other DeployedDataPackageInterface objects that use
	 *         this object.
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public List getUsingPackages() throws ServiceException, RemoteException;

	/**
	 * Adds a package that uses this object.
	 * 
	 * @param object
	 *            the other object that uses this object.
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public void addUsingPackage(DeployedDataPackageInterface object) throws ServiceException, RemoteException;

	/**
	 * Removes a package that uses this object.
	 * 
	 * @param object
	 *            the other object that uses this object.
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public void removeUsingPackage(DeployedDataPackageInterface object) throws ServiceException, RemoteException;

	/**
	 * Returns the packages that are used by this object.
	 * 
	 * @return a list of other DeployedDataPackageInterface objects that are used
	 *         by this object.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public List getUsedByPackages() throws ServiceException, RemoteException;

	/**
	 * Adds a package that is used by this object.
	 * 
	 * @param object
	 *            the object that is used by this object.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public void addUsedByPackage(DeployedDataPackageInterface object) throws ServiceException, RemoteException;

	/**
	 * Removes a package that is used by this object.
	 * 
	 * @param object
	 *            the object that is used by this object.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public void removeUsedByPackage(DeployedDataPackageInterface object) throws ServiceException, RemoteException;

	/**
	 * Returns the servers that currently have a copy of this data package.
	 * 
	 * @return the list of ServerInterface objects associated with this object.
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public List getServers() throws ServiceException, RemoteException;

	/**
	 * Adds a server to a list of servers that currently have a copy of this
	 * data package installed.
	 * 
	 * @param server
	 *            the server that now has a copy of the data package installed.
	 * @throws ServiceException
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public void addServer(ServerInterface server) throws ServiceException, RemoteException;

	/**
	 * Removes a server from the list of servers that currently have a copy of
	 * this data package installed.
	 * 
	 * @param server
	 *            the server that currently has a copy of the data package
	 *            installed.
	 * @throws ServiceException 
	 *             if a service-level error occurs.
	 * @throws RemoteException
	 *             if a communication-related exception occurs.
	 */
	public void removeServer(ServerInterface server) throws ServiceException, RemoteException;

}
