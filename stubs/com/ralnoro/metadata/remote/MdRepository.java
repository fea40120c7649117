// Stand-in for the metadata server: one repository of the server.
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface MdRepository extends Remote {

	String getId() throws RemoteException;

	String getName() throws RemoteException;

	/** The top folder of the repository. */
	Tree getRootTree() throws RemoteException;

	/** Makes a new object of the metadata type. */
	Root createObject(String name, String metadataType) throws RemoteException, MdException;

	/**
	 * The objects of the type (every type for null or "") that the XMLSelect query selects (all of
	 * them for null or "").
	 */
	List<Root> find(String metadataType, String xmlSelect) throws RemoteException, MdException;
}
