package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 *  This object represents a database catalog.
 *
 *
 */
@SASScope("ALL") 
@BinaryCompatibilityOnly
public interface DatabaseCatalogInterface extends DeployedDataPackageInterface
{

	/**
     * Retrieves a list of zero or more <code>RelationalSchemaInterface</code>
     * objects associated with this DatabaseCatalog object.
     * 
     * @return A list of <code>RelationalSchemaInterface</code> associated with
     *         this DatabaseCatalog object.
     * @throws ServiceException
     *             If the server returns an error or any exception.
     * @throws RemoteException
     *             If a communication-related exception occurs.
     */
    public List getSchemas() throws ServiceException,RemoteException;
    
    /**
     * Adds a <code>RelationalSchemaInterface</code> object to this
     * DatabaseCatalog object.
     * 
     * @param schema
     *            the schema to add
     * @throws ServiceException
     *             If the server returns an error or any exception.
     * @throws RemoteException
     *             If a communication-related exception occurs.
     */
    public void addSchema(RelationalSchemaInterface schema) throws ServiceException,RemoteException;
    
    /**
     * Removes a <code>RelationalSchemaInterface</code> object from this
     * DatabaseCatalog object.
     * 
     * @param schema
     *            the schema to remove
     * @throws ServiceException
     *             If the server returns an error or any exception.
     * @throws RemoteException
     *             If a communication-related exception occurs.
     */
    public void removeSchema(RelationalSchemaInterface schema) throws ServiceException,RemoteException;

}
