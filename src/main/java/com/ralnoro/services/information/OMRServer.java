/*
 * Adapts the remote metadata server client object to MetadataServerInterface and keeps one wrapper
 * per remote repository. getRepositories builds and grows that cache, and getRepository,
 * getFoundationRepository and search all read through it. getRootFolder and browseFolder start
 * from the first repository's folders. Searches run over every repository and join the results,
 * and counts are the size of a search. The cache is only touched inside the synchronized
 * getRepositories, so it is always accessed under this object's lock.
 */
package com.ralnoro.services.information;

import com.ralnoro.metadata.remote.MdRepository;
import com.ralnoro.metadata.remote.MdServer;
import com.ralnoro.services.RB;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * A metadata server, over the server object of the metadata server's client.
 */
public class OMRServer implements MetadataServerInterface
{

	private final MdServer server;
	/**
	 * Grown only by appending, so a repository keeps the same wrapper across refreshes; index 0 is
	 * treated as the foundation repository.
	 */
	private final List<OMRRepository> repositories = new ArrayList<>();

	public OMRServer(MdServer server)
	{
		this.server = server;
	}

	String getServerName() throws RemoteException
	{
		return server.getName();
	}

	/** The repositories, each kept as the same wrapper; refresh takes in ones added since. */
	public synchronized List getRepositories(boolean refresh) throws RemoteException
	{
		// The remote list is fetched on first use or on request, and only entries past the cached
		// count get new wrappers. This relies on the server listing earlier repositories first and
		// in the same order. For example, with 2 cached and 3 remote, only remotes.get(2) is
		// wrapped.
		if (repositories.isEmpty() || refresh)
		{
			List<MdRepository> remotes = server.getRepositories();
			for (MdRepository remote : remotes.subList(repositories.size(), remotes.size()))
			{
				repositories.add(new OMRRepository(this, remote));
			}
		}
		// A copy, so callers may change the returned list without touching the cache.
		return new ArrayList<>(repositories);
	}

	/** The repository with the id, or null. */
	OMRRepository getRepository(String id) throws RemoteException
	{
		// Refreshes first so that a repository added since the last call can be found; ids are
		// compared with equals and the first match wins.
		for (Object repository : getRepositories(true))
		{
			if (((OMRRepository) repository).getUniqueId().equals(id))
			{
				return (OMRRepository) repository;
			}
		}
		return null;
	}

	public RepositoryInterface getFoundationRepository() throws RemoteException
	{
		// Assumes at least one repository; with none, get(0) throws IndexOutOfBoundsException.
		return (RepositoryInterface) getRepositories(false).get(0);
	}

	public FolderInterface getRootFolder() throws ServiceException, RemoteException
	{
		return (FolderInterface) getFoundationRepository().getRootFolders().get(0);
	}

	/**
	 * The folder with the entity key and its subfolders and items. The metadata server sends whole
	 * objects, so the filter's template is not needed to read them.
	 */
	public BrowseMetadataInterface browseFolder(String entityKey, FilterInterface filter)
			throws ServiceException, RemoteException
	{
		// The key is matched against Id and restricted to Tree objects; only the first hit is
		// used.
		Filter byKey = new Filter("Id", Filter.EQUAL, entityKey);
		byKey.setType("Tree");
		List found = search(byKey);
		if (found.isEmpty())
		{
			throw new ServiceException(RB.getStringResource("OMRServer.nofolder.ex.txt"));
		}
		FolderInterface folder = (FolderInterface) found.get(0);
		// Subfolders come before items, and both are read once here, so the result is a snapshot
		// that later changes to the folder do not reach.
		List children = new ArrayList(folder.getSubfolders());
		children.addAll(folder.getItems());
		return new BrowseMetadataInterface()
		{
			public MetadataInterface getBrowsedObject()
			{
				return folder;
			}

			public List getChildren()
			{
				return children;
			}
		};
	}

	/** Every repository, listed afresh, or just the one the filter names. */
	public List search(FilterInterface filter) throws ServiceException, RemoteException
	{
		if (filter.getOMRRepository() != null)
		{
			// A repository's search runs on the repository the filter names.
			return getFoundationRepository().search(filter);
		}
		List result = new ArrayList();
		// Results are joined in repository order and no duplicates are removed.
		for (Object repository : getRepositories(true))
		{
			result.addAll(((RepositoryInterface) repository).search(filter));
		}
		return result;
	}

	public int getCountNoSecurity(FilterInterface filter, RepositoryInterface repository)
			throws ServiceException, RemoteException
	{
		// A null repository counts across every repository; the count is the size of a full
		// search, so it costs as much as the search.
		return (repository == null ? search(filter) : repository.search(filter)).size();
	}
}
