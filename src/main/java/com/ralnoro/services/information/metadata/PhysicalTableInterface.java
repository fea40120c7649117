/*
 * Adds to a data table the list of its indexes, reading which may raise a service or remote error.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A physical table.
 */
public interface PhysicalTableInterface extends DataTableInterface {

	public List<IndexInterface> getIndexes() throws ServiceException, RemoteException;
}
