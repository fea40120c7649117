package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A relational schema is a logical grouping of db objects including tables, views, stored procedures,
 * triggers, etc.  The relational schema has a single publicType called RelationalSchema.
 */

@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public interface RelationalSchemaInterface
        extends DeployedDataPackageInterface {

  /**
   * Get the List of tables contained within the Schema
   *
   * @return A list of physical tables contained within the Schema
   */
  public List getTables()
          throws ServiceException, RemoteException;

  /**
   * Add a physical table to the schema as a contained component.
   *
   * @param table A table to contain within the schema
   */
  public void addTable(DataTableInterface table)
          throws ServiceException, RemoteException;

  /**
   * Remove a physical table from the schema.
   *
   * @param table A table to remove from the schema
   */
  public void removeTable(DataTableInterface table)
          throws ServiceException, RemoteException;

  /**
   * Get the catalog to which the schema was auto imported from
   *
   * @return The database catalog the schema was auto-imported from.
   */
  public DatabaseCatalogInterface getDatabaseCatalog()
          throws ServiceException, RemoteException;

  /**
   * Set the catalog that this schema is associated with
   *
   * @param databaseCatalog A database catalog
   */
  public void setDatabaseCatalog(DatabaseCatalogInterface databaseCatalog)
          throws ServiceException, RemoteException;
}
