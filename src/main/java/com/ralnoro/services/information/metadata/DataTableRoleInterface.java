/*
 * Declares a metadata type for a data table role, with context and object-role strings readable
 * and settable, and read-only access to the associated data table; every method may throw
 * ServiceException or RemoteException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Object interface for data table roles.
 *
 */
@SASScope("ALL") 
@BinaryCompatibilityOnly
public interface DataTableRoleInterface extends MetadataInterface
{
	public String getContext() throws ServiceException,RemoteException;
	public void setContext(String context) throws ServiceException,RemoteException;
	public String getObjectRole() throws ServiceException,RemoteException;
	public void setObjectRole(String objectRole) throws ServiceException,RemoteException;
	/**
	 * No setter exists, so the role object cannot be changed through this interface.
	 */
	public DataTableInterface getRoleObject() throws ServiceException, RemoteException;
}
