package com.ralnoro.services.information;

import com.ralnoro.metadata.remote.Location;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdRepository;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.RB;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.OMRLocation;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * A repository of a metadata server, reached over the server's own protocol ("omi"). It runs the
 * filters' XMLSelect queries and wraps the objects found in the classes made for them.
 */
public class OMRRepository implements OMIRepositoryInterface {

	/** The protocol a filter names to run on this repository. */
	public static final String PROTOCOL = "omi";

	private final OMRServer server;
	private final MdRepository repository;

	OMRRepository(OMRServer server, MdRepository repository) {
		this.server = server;
		this.repository = repository;
	}

	public String getUrl() throws RemoteException {
		return PROTOCOL + "://" + server.getServerName() + "/" + repository.getName();
	}

	public String getBase() throws RemoteException {
		return repository.getName();
	}

	public String getUniqueId() throws RemoteException {
		return repository.getId();
	}

	public String getDefaultRepositoryId() throws RemoteException {
		return repository.getId();
	}

	public ServerInterface getServer() {
		return server;
	}

	public Object createMetadata(String name, String metadataType) throws ServiceException, RemoteException {
		try {
			return repository.createObject(name, metadataType);
		} catch (MdException e) {
			throw new ServiceException(e, e.getMessage());
		}
	}

	public List getRootFolders() throws ServiceException, RemoteException {
		List folders = new ArrayList();
		folders.add(factoryProcess(repository.getRootTree()));
		return folders;
	}

	/**
	 * Runs the filter: its explicit "omi" query, else its XMLSelect query, on the repository it
	 * names (this one by default), over its metadata type (every type when it has none).
	 */
	public List search(FilterInterface filter) throws ServiceException, RemoteException {
		List<String> protocols = filter.getProtocols();
		if (!protocols.isEmpty() && !protocols.contains(PROTOCOL)) {
			throw new ServiceException(RB.getStringResource("OMRRepository.protocol.ex.txt"));
		}
		String select = filter.getExplicitSearchString(PROTOCOL);
		if (select == null) {
			select = filter.getXMLSelectString();
		}
		if (Filter.UNSUPPORTED.equals(select)) {
			throw new ServiceException(RB.getStringResource("OMRRepository.unsupported.ex.txt"));
		}
		OMRRepository target = filter.getOMRRepository() == null ? this : server.getRepository(filter.getOMRRepository());
		List result = new ArrayList();
		if (target == null) {
			return result;
		}
		try {
			for (Root found : target.repository.find(filter.getOMRType(), select)) {
				result.add(target.factoryProcess(found));
			}
		} catch (MdException e) {
			throw new ServiceException(e, e.getMessage());
		}
		return result;
	}

	/** The wrapper of the object: the class made for its kind, or a plain Metadata. */
	public Object factoryProcess(Object remote) throws ServiceException, RemoteException {
		if (remote == null) {
			return null;
		}
		Metadata wrapper;
		if (remote instanceof Tree) {
			wrapper = new Folder((Tree) remote);
		} else if (remote instanceof Location) {
			wrapper = new OMRLocation((Location) remote);
		} else {
			wrapper = new Metadata(remote, Metadata.class);
		}
		wrapper.setRepository(this);
		return wrapper;
	}
}
