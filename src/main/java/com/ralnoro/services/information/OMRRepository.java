/*
 * Adapts one metadata server repository to the repository interface over the "omi" protocol.
 * search checks the filter's protocols and picks the explicit "omi" query or else the generated
 * XMLSelect, refusing UNSUPPORTED. It then finds the target repository through the owning
 * OMRServer, runs find on it and wraps every hit. factoryProcess chooses each wrapper in two
 * steps, first the WRAPPERS entry whose type fits, then a more specific subclass from KINDS by
 * PublicType or ClassIdentifier, and builds it by reflection. Every wrapper is told which
 * repository made it.
 */
package com.ralnoro.services.information;

import com.ralnoro.metadata.remote.Location;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdRepository;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.PrototypeProperty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.RB;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.*;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A repository of a metadata server, reached over the server's own protocol ("omi"). It runs the
 * filters' XMLSelect queries and wraps the objects found in the classes made for them.
 */
public class OMRRepository implements OMIRepositoryInterface
{

	/** The protocol a filter names to run on this repository. */
	private static final String PROTOCOL = "omi";

	private final OMRServer server;
	private final MdRepository repository;

	/**
	 * Package-private, so instances are built from within this package around a server repository.
	 */
	OMRRepository(OMRServer server, MdRepository repository)
	{
		this.server = server;
		this.repository = repository;
	}

	public String getUrl() throws RemoteException
	{
		return PROTOCOL + "://" + server.getServerName() + "/" + repository.getName();
	}

	public String getBase() throws RemoteException
	{
		return repository.getName();
	}

	public String getUniqueId() throws RemoteException
	{
		return repository.getId();
	}

	public String getDefaultRepositoryId() throws RemoteException
	{
		return repository.getId();
	}

	public ServerInterface getServer()
	{
		return server;
	}

	/**
	 * Returns the raw server object, not a wrapper; an MdException becomes a ServiceException with
	 * the same message.
	 */
	public Object createMetadata(String name, String metadataType) throws ServiceException, RemoteException
	{
		try
		{
			return repository.createObject(name, metadataType);
		}
		catch (MdException e)
		{
			throw new ServiceException(e, e.getMessage());
		}
	}

	public List getRootFolders() throws ServiceException, RemoteException
	{
		List folders = new ArrayList();
		// The list always holds exactly one entry, the wrapped root tree.
		folders.add(factoryProcess(repository.getRootTree()));
		return folders;
	}

	/**
	 * Runs the filter: its explicit "omi" query, else its XMLSelect query, on the repository it
	 * names (this one by default), over its metadata type (every type when it has none).
	 */
	public List search(FilterInterface filter) throws ServiceException, RemoteException
	{
		List<String> protocols = filter.getProtocols();
		// An empty protocol list allows every protocol; otherwise "omi" must be listed, and this
		// check comes before any query is built.
		if (!protocols.isEmpty() && !protocols.contains(PROTOCOL))
		{
			throw new ServiceException(RB.getStringResource("OMRRepository.protocol.ex.txt"));
		}
		String select = filter.getExplicitSearchString(PROTOCOL);
		if (select == null)
		{
			select = filter.getXMLSelectString();
		}
		// An empty query passes through as no restriction; only UNSUPPORTED is refused.
		if (Filter.UNSUPPORTED.equals(select))
		{
			throw new ServiceException(RB.getStringResource("OMRRepository.unsupported.ex.txt"));
		}
		// An id the server does not know gives null here, and the search then returns an empty
		// list instead of failing.
		OMRRepository target = filter.getOMRRepository() == null ? this : server.getRepository(filter.getOMRRepository());
		List result = new ArrayList();
		if (target == null)
		{
			return result;
		}
		try
		{
			// Hits are wrapped by the target, so their repository is the one searched, not
			// necessarily this one.
			for (Root found : target.repository.find(filter.getOMRType(), select))
			{
				result.add(target.factoryProcess(found));
			}
		}
		catch (MdException e)
		{
			throw new ServiceException(e, e.getMessage());
		}
		return result;
	}

	/**
	 * The wrappers of the metadata server's object types: the type's interface (or, for a type
	 * without one, its name) and the wrapper class.
	 */
	private static final Object[][] WRAPPERS = {
			{"Person", OMRPerson.class},
			{Tree.class, Folder.class},
			{Location.class, OMRLocation.class},
			{ServerComponent.class, OMRServerComponent.class},
			{LogicalServer.class, OMRLogicalServer.class},
			{TCPIPConnection.class, OMRTCPIPConnection.class},
			{Property.class, OMRProperty.class},
			{Prototype.class, OMRPrototype.class},
			{PrototypeProperty.class, OMRPrototypeProperty.class}};

	/** The wrappers of the kinds that a PublicType or ClassIdentifier marks. */
	private static final Map<String, Class<?>> KINDS = Map.ofEntries(
			Map.entry("MQM.JMS", OMRJMSQueueManager.class),
			Map.entry("MQM.Websphere", OMRWebsphereQueueManager.class),
			Map.entry("Server.Postgres", OMRPostgresServer.class),
			Map.entry("Postgres", OMRPostgresServer.class),
			Map.entry("Server.Scheduling", OMRSchedulingServer.class),
			Map.entry("Server.SASInProcess", OMRSasInProcessServer.class),
			Map.entry("Server.Share", OMRShareServer.class),
			Map.entry("Server.TableServer", OMRTableServer.class),
			Map.entry("LogicalServer.Connect", OMRLogicalConnectServer.class),
			Map.entry("028e4060-d545-11d5-880d-aa0004006d06", OMRLogicalConnectServer.class),
			Map.entry("LogicalServer.DataStepBatch", OMRLogicalDataStepBatchServer.class),
			Map.entry("e20e54b3-e5f4-47ed-b21d-03109bf9a4b8", OMRLogicalDataStepBatchServer.class),
			Map.entry("LogicalServer.Federation", OMRLogicalFederationServer.class),
			Map.entry("LogicalServer.Grid", OMRLogicalGridServer.class),
			Map.entry("LogicalServer.JavaBatch", OMRLogicalJavaBatchServer.class),
			Map.entry("0069e914-b58c-4094-a686-a87df433ec4b", OMRLogicalJavaBatchServer.class),
			Map.entry("LogicalServer.OperatingSystem", OMRLogicalOSServer.class),
			Map.entry("b379c9c1-89e0-4e72-ba43-6a416899b5dd", OMRLogicalOSServer.class));

	/**
	 * The wrapper of the object: by its type, then by the PublicType or ClassIdentifier its kind
	 * is marked with; a plain Metadata for a type with no wrapper of its own.
	 */
	public Object factoryProcess(Object remote) throws ServiceException, RemoteException
	{
		// Null comes back as null, with no wrapper and no repository set.
		if (remote == null)
		{
			return null;
		}
		Metadata wrapper = null;
		Root root = (Root) remote;
		for (Object[] type : WRAPPERS)
		{
			// WRAPPERS entries are tried in order and the first fit wins. A String entry is
			// matched against getCMetadataType and its wrapper is built with a Root constructor; a
			// Class entry is matched with isInstance, and that class is the constructor's
			// parameter type.
			Class<?> remoteType = type[0] instanceof String ? Root.class : (Class<?>) type[0];
			if (type[0] instanceof String ? type[0].equals(root.getCMetadataType()) : remoteType.isInstance(remote))
			{
				// PublicType is tried before ClassIdentifier; String.valueOf turns a missing value
				// into "null", which is no KINDS key, so the lookup falls through. Several kinds
				// are listed both by name and by identifier.
				Class<?> kind = KINDS.get(String.valueOf(root.getPublicType()));
				kind = kind != null ? kind : KINDS.get(String.valueOf(root.getClassIdentifier()));
				// The KINDS class is used only when it extends the matched wrapper: a
				// LogicalServer with PublicType LogicalServer.Grid becomes an OMRLogicalGridServer
				// when that class extends OMRLogicalServer, and a plain OMRLogicalServer
				// otherwise.
				wrapper = wrap(kind != null && ((Class<?>) type[1]).isAssignableFrom(kind) ? kind : (Class<?>) type[1],
						remoteType, remote);
				break;
			}
		}
		if (wrapper == null)
		{
			// A type with no WRAPPERS entry still gets a generic Metadata wrapper, so callers
			// always get a Metadata for a non-null object.
			wrapper = new Metadata(remote, Metadata.class);
		}
		// The repository is set after construction, so wrapper constructors cannot use it.
		wrapper.setRepository(this);
		return wrapper;
	}

	private static Metadata wrap(Class<?> wrapperClass, Class<?> remoteType, Object remote)
			throws ServiceException, RemoteException
	{
		try
		{
			// The wrapper class needs a public constructor that takes exactly the remote type, or
			// reflection fails and a ServiceException follows.
			return (Metadata) wrapperClass.getConstructor(remoteType).newInstance(remote);
		}
		catch (InvocationTargetException e)
		{
			// A RemoteException thrown by the constructor is rethrown unchanged; other causes are
			// wrapped, and String.valueOf keeps a null message from failing.
			if (e.getCause() instanceof RemoteException)
			{
				throw (RemoteException) e.getCause();
			}
			throw new ServiceException(e.getCause(), String.valueOf(e.getCause().getMessage()));
		}
		catch (ReflectiveOperationException e)
		{
			throw new ServiceException(e, e.getMessage());
		}
	}
}
