package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

/**
 * A repository reached over the metadata server's own protocol.
 */
public interface OMIRepositoryInterface extends RepositoryInterface
{

	/** The id of the metadata server repository this one stands for. */
	public String getDefaultRepositoryId() throws RemoteException;

	/** Makes a new metadata server object of the type, and returns it. */
	public Object createMetadata(String name, String metadataType) throws ServiceException, RemoteException;
}
