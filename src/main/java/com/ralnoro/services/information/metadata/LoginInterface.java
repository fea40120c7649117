package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The LoginInterface defines the properties of a login in a metadata repository.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface LoginInterface extends MetadataInterface
{
	/**
	 * Returns the login's Userid
	 *
	 * @return the Userid
	 *
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public String getUserId() 
		throws ServiceException, RemoteException;

	/**
	 * Sets the login's Userid.
	 *
	 * @param theValue
	 *            the new value
	 *
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public void setUserId(String theValue) 
		throws ServiceException, RemoteException;

	/**
	 * Returns the login's password
	 *
	 * @return the password
	 *
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public String getPassword() 
		throws ServiceException, RemoteException;

	/**
	 * Sets the login's password
	 *
	 * @param thePassword
	 *            the new password
	 *
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 *
	 */
	public void setPassword(String thePassword) 
		throws ServiceException, RemoteException;

	/**
	 * Returns the login's domain
	 *
	 * @return the domain
	 *
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public String getDomain() 
		throws ServiceException, RemoteException;

	/**
	 * Sets the login's domain
	 *
	 * @param theDomain
	 *            the new domain
	 *
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public void setDomain(String theDomain) 
		throws ServiceException, RemoteException;

	/**
	 * Returns the login's identity association.
	 *
	 * @return the IdentityAssociation
	 *
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public IdentityInterface getIdentity()
		throws ServiceException, RemoteException;

	/**
	 * Gets a list of Users that use this login.
	 *
	 * @return the user list
	 *
	 * @exception ServiceException
	 *			when an error occurred while processing the request.
	 * @exception RemoteException
	 *			when an error occurred while communicating with an underlying service.
	 */
	public List getUsers()
		throws ServiceException, RemoteException;

	/**
	 * Adds the user who uses this login
	 *
	 * @param person
	 *				the user to add
	 *
	 * @exception ServiceException
	 *			when an error occurred while processing the request.
	 * @exception RemoteException
	 *			when an error occurred while communicating with an underlying service.
	 */
	public void addUser(PersonInterface person)
		throws ServiceException, RemoteException;

	/**
	 * Removes the user who uses this login
	 *
	 * @param person
	 *				the user to remove
	 *
	 * @exception ServiceException
	 *			when an error occurred while processing the request.
	 * @exception RemoteException
	 *			when an error occurred while communicating with an underlying service.
	 */
	public void removeUser(PersonInterface person)
		throws ServiceException, RemoteException;


	/**
	 * The minimum amount of space available in the temporary file system
	 * that is required to enable a workspace to start.
	 */
	public int getMinAvail() throws RemoteException;
	/**
	 * Pairs with getMinAvail. Unlike the other accessors of this interface, getMinAvail and
	 * setMinAvail declare only RemoteException. An implementation therefore cannot surface a
	 * processing failure as a ServiceException here; it has to throw an unchecked exception or
	 * handle the failure itself. The value is a plain int, and this interface states no unit or
	 * range, so callers and implementations must agree on both.
	 */
	public void setMinAvail(int minAvail) throws RemoteException;

	/**
	 * The minimum required size of an image file.
	 */
	public int getMinSize() throws RemoteException;
	/**
	 * Pairs with getMinSize and follows the same rules as setMinAvail: only RemoteException is
	 * declared, and the int carries no stated unit or range. Negative or zero values are not
	 * rejected by anything declared here.
	 */
	public void setMinSize(int minSize) throws RemoteException;

}
