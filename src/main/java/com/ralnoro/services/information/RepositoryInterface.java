/*
 * Declares what a metadata server repository offers: its identity (URL, base, unique id, owning
 * server), filtered search, turning raw server objects into typed wrappers, and its top folders.
 * OMRServer matches repositories by getUniqueId, and Folder builds path URLs from getBase.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A repository of a metadata server.
 */
public interface RepositoryInterface
{

	public String getUrl() throws RemoteException;

	public String getBase() throws RemoteException;

	public String getUniqueId() throws RemoteException;

	public ServerInterface getServer() throws RemoteException;

	/** The metadata objects the filter selects; never null. */
	public List search(FilterInterface filter) throws ServiceException, RemoteException;

	/** The wrapper of a metadata server object. */
	public Object factoryProcess(Object remote) throws ServiceException, RemoteException;

	/** The top folders of the repository. */
	public List getRootFolders() throws ServiceException, RemoteException;
}
