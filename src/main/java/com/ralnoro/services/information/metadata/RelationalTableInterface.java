package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The Metadata Server model for a table. Extends the Metadata Interface
 * interface and adds methods for the storage management tags for Metadata
 * Server.
 *
 * @see DataTableInterface
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface RelationalTableInterface extends DataTableInterface
{
   /**
    * addForeignKey : Add an instance of a foreign key. It will search for a reference key in the fkTable
    * for the reference to this instance (pkTable).
    *
    * @param  formalReferenceId Formal reference Id for this relationToThis
    * @param  fkTable fkTable to Add Foreign key to
    * @return ForeignKeyInterface for a relationship of this table to the fkTable
    * @exception ServiceException
    * @exception RemoteException
    */
   public ForeignKeyInterface addForeignKey(String formalReferenceId, RelationalKeyInterface fkTable) throws ServiceException, RemoteException;

   /**
    * addUniqueKey : Add an instance of a unique key.
    *
    * @param  name Name
    * @param  keyColumns List of ColumnInterface in key
    * @return RelationalKeyInterface for the new unique key
    * @exception ServiceException
    * @exception RemoteException
    */
   public RelationalKeyInterface addUniqueKey(String name, List<ColumnInterface> keyColumns) throws ServiceException, RemoteException;

   /**
    * addPrimaryKey : Add an instance of a primary key.
    *
    * @param  name Name
    * @param  keyColumns List of ColumnInterface in key
    * @return RelationalKeyInterface for the new primary key
    * @exception ServiceException
    * @exception RemoteException
    */
   public RelationalKeyInterface addPrimaryKey(String name, List<ColumnInterface> keyColumns) throws ServiceException, RemoteException;
   
   /**
    * getForeignKeys : Gets a list of instances of a foreign key.
    *
    * @return List of ForeignKeyInterface for a relationship of this table to the fkTable
    * @exception ServiceException
    * @exception RemoteException
    */
   public List<ForeignKeyInterface> getForeignKeys()throws ServiceException, RemoteException;

   /**
    * getUniqueKeys : Gets a list of instances of a unique key.
    *
    * @return List of RelationalKeyInterface for the unique keys of this table
    * @exception ServiceException
    * @exception RemoteException
    */
   public List<RelationalKeyInterface> getUniqueKeys()throws ServiceException, RemoteException;

   /**
    * getPrimaryKey : Gets the primary key.
    *
    * @return RelationalKeyInterface for the primary key of this table
    * @exception ServiceException
    * @exception RemoteException
    */
   public RelationalKeyInterface getPrimaryKey() throws ServiceException, RemoteException;

   /**
    * removeForeignKey : removes an instance of a foreign key.
    *
    * @param foreignKey ForeignKeyInterface to remove from table
    *
    * @exception ServiceException
    * @exception RemoteException
    */
   public void removeForeignKey(ForeignKeyInterface foreignKey) throws ServiceException, RemoteException;

   /**
    * removeUniqueKey : removes an instance of a unique key.
    *
    * @param uniqueKey RelationalKeyInterface to remove from table
    *
    * @exception ServiceException
    * @exception RemoteException
    */
   public void removeUniqueKey(RelationalKeyInterface uniqueKey) throws ServiceException, RemoteException;

   /**
    * removePrimaryKey : removes an instance of a primary key.
    *
    * @param primaryKey RelationalKeyInterface to remove from table
    *
    * @exception ServiceException
    * @exception RemoteException
    */
   public void removePrimaryKey(RelationalKeyInterface primaryKey) throws ServiceException, RemoteException;
}
