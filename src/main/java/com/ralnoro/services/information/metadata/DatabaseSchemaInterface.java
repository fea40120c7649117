package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Represents a object interface for a database schema.
 * 
 *
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface DatabaseSchemaInterface extends RelationalSchemaInterface
{

	/**
	 * Returns the name of the database schema.
	 * 
	 * @return the name of the database schema.
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public String getSchemaName() throws ServiceException, RemoteException;
        
}
