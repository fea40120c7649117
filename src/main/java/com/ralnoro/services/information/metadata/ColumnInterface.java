/*
 * Exposes a table column's identifier and its attributes, which hold the column's nullability,
 * through ColumnAttributes.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

/**
 * A column of a table.
 */
public interface ColumnInterface extends MetadataInterface {

	public String getIdentifier() throws RemoteException;

	public ColumnAttributes getColumnAttributes() throws ServiceException, RemoteException;
}
