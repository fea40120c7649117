/*
 * Declares the server-level entry points of the metadata service: listing repositories, reaching
 * the foundation repository and its top folder, browsing a folder by entity key, and searching
 * every repository. OMRServer builds these on RepositoryInterface, so folder access runs from the
 * server to the foundation repository to its root folder.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A connection to a metadata server and its repositories.
 */
public interface ServerInterface
{

	/**
	 * In OMRServer, false reuses the cached wrappers once any exist, and true fetches the server's
	 * list again.
	 */
	public List getRepositories(boolean refresh) throws ServiceException, RemoteException;

	/** The repository that holds the server's own folders. */
	public RepositoryInterface getFoundationRepository() throws ServiceException, RemoteException;

	/** The top folder of the foundation repository. */
	public FolderInterface getRootFolder() throws ServiceException, RemoteException;

	/** The folder with the entity key and the objects in it. */
	public BrowseMetadataInterface browseFolder(String entityKey, FilterInterface filter)
			throws ServiceException, RemoteException;

	/** The metadata objects the filter selects in every repository. */
	public List search(FilterInterface filter) throws ServiceException, RemoteException;
}
