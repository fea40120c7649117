package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Pairs one foreign key column with the unique key column it refers to, inside an owning foreign
 * key. Each side is a single ColumnInterface, so one association covers one column pair. The
 * owning foreign key can only be read here, not set through this interface.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface KeyAssociationInterface extends MetadataInterface {

    /**
     * get the foreign key within the association relationship
     * 
     * @return the foreign key
     * @throws ServiceException
     *             An error has occurred while processing the request
     */
    public ColumnInterface getForeignKeyColumn() throws ServiceException,
            java.rmi.RemoteException;

    /**
     * get the unique key within the association relationship
     * 
     * @return the unique key
     * @throws ServiceException
     *             An error has occurred while processing the request
     */
    public ColumnInterface getUniqueKeyColumn() throws ServiceException,
            java.rmi.RemoteException;

    /**
     * set the foreign key for the association relationship
     * 
     * @param columns
     *            the foreign key column
     * @throws ServiceException
     *             An error has occurred while processing the request
     */
    public void setForeignKeyColumn(ColumnInterface columns)
            throws ServiceException, java.rmi.RemoteException;

    /**
     * set the Unique key for the association relationship
     * 
     * @param columns
     *            the unique key column
     * @throws ServiceException
     *             An error has occurred while processing the request
     */
    public void setUniqueKeyColumn(ColumnInterface columns)
            throws ServiceException, java.rmi.RemoteException;

    /**
     * Get the foreign key inside which this key association is created
     * 
     * @return the owning foreign key
     */
    public ForeignKeyInterface getOwningForeignKey() throws ServiceException,
            java.rmi.RemoteException;
}
