package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A connection to a server.
 */
public interface ConnectionInterface extends MetadataInterface {

	/** The connection's properties, as PropertyInterface objects. */
	public List getProperties() throws ServiceException, RemoteException;

	/** Sets the value of the connection's property with the name. */
	public void setProperty(ConnectionInterface connection, String value, String propertyName)
			throws ServiceException, RemoteException;
}
