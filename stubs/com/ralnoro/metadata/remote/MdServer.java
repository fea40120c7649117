// Stand-in for the metadata server: the server, with its repositories; the first is the foundation.
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface MdServer extends Remote {

	String getName() throws RemoteException;

	MdRepository createRepository(String name) throws RemoteException;

	List<MdRepository> getRepositories() throws RemoteException;
}
