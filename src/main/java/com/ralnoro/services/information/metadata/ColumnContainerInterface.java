/*
 * Lets tables, keys and indexes share one way of listing their columns as typed column wrappers.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * An object made of columns, such as a table, a key or an index.
 */
public interface ColumnContainerInterface extends MetadataInterface {

	public List<ColumnInterface> getColumns() throws ServiceException, RemoteException;
}
