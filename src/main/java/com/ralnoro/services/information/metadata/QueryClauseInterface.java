package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A representation of the metadata entity that represents a query definition.
 */

@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public interface QueryClauseInterface
        extends MetadataInterface {

  /**
   * Get the source code for the query
   *
   * @return the sqll code for the query
   */
  public TextStoreInterface getSourceCode()
          throws ServiceException, RemoteException;

  /**
   * Set the source code for the query
   *
   * @param sourceCode a text store representing the query's sql source code
   */
  public void setSourceCode(TextStoreInterface sourceCode)
          throws ServiceException, RemoteException;

  /**
   * Get the columns associated with the query
   *
   * @return a list of Columns associated with the query
   */
  public List getColumns()
          throws ServiceException, RemoteException;

  /**
   * Add a column to the query
   *
   * @param column the column to add to the query
   */
  public void addColumn(ColumnInterface column)
          throws ServiceException, RemoteException;

  /**
   * Remove the column from the query
   *
   * @param column the column to remove from the query
   */
  public void removeColumn(ColumnInterface column)
          throws ServiceException, RemoteException;

  /**
   * Set the column definition in query columns
   *
   * @param columns the list of columns of the query
   */
  public void setColumns(List columns)
          throws ServiceException, RemoteException;


}
