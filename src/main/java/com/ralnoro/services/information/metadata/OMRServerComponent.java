/*
 * Wraps an existing repository ServerComponent or creates one, and lets substitution tooling read
 * and write its host and ports as a flat property list. getType() works out the component's kind
 * from its PublicType or its class name, and ServerSubPropsHandler then decides whether that kind
 * has substitution properties at all. getSubstitutionProperties and setSubstitutionProperties walk
 * the same source-connection list in the same order, so an indexed port read from one connection
 * is written back to that same connection. The protected constructors take the concrete class so
 * that subclasses share this code.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.SubstitutionProperties;
import com.ralnoro.storage.editableproperties.UnexpectedSubstitutionException;
import com.ralnoro.util.UsageVersion;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * A server component: a deployed server, with its machine, connections and properties. Its
 * substitution properties are the host and the port of each TCP/IP connection.
 */
@SASScope
public class OMRServerComponent extends Metadata implements ServerComponentInterface, SubstitutionProperties {

	private static final long serialVersionUID = 1L;

	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	public OMRServerComponent() throws RemoteException {
		this(OMRServerComponent.class);
	}

	protected OMRServerComponent(Class theClass) throws RemoteException {
		super(theClass);
	}

	public OMRServerComponent(ServerComponent o) throws RemoteException {
		this(o, OMRServerComponent.class);
		// Only the public constructors set the compatibility range; the protected ones leave it to
		// the caller.
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	protected OMRServerComponent(ServerComponent o, Class theClass) throws RemoteException {
		super(o, theClass);
	}

	public OMRServerComponent(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
		this(repos, name, parent, OMRServerComponent.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Creates the component, stamped with its kind (getType()) as its PublicType, so that the
	 * repository gives the same wrapper back.
	 */
	protected OMRServerComponent(RepositoryInterface repos, String name, FolderInterface parent, Class theClass)
			throws RemoteException {
		super(theClass);
		// getType() is evaluated once the object exists; without a PublicType it gives the
		// class-based name, e.g. "Server.Scheduling" for an OMRSchedulingServer.
		createRepositoryObject(repos, name, "ServerComponent", CURRENT_VERSION, parent).setPublicType(getType());
	}

	private ServerComponent component() throws ServiceException {
		checkPulse(true);
		return (ServerComponent) _repositoryObject;
	}

	/**
	 * The kind of component: its PublicType, or for one without, "Server." and the name of its
	 * class, e.g. "Server.Scheduling" for OMRSchedulingServer.
	 */
	@Override
	public String getType() throws RemoteException {
		// Reads the field directly rather than through component(), so it skips the pulse check
		// and still works when there is no repository object.
		String publicType = _repositoryObject == null ? null : ((ServerComponent) _repositoryObject).getPublicType();
		if (publicType != null && !publicType.isEmpty()) {
			return publicType;
		}
		// For a subclass named OMRShareServer, "OMR" and then "Server" are stripped to give
		// "Server.Share"; a name without those affixes is kept whole after "Server.".
		return getClass() == OMRServerComponent.class ? "ServerComponent"
				: "Server." + getClass().getSimpleName().replaceFirst("^OMR", "").replaceFirst("Server$", "");
	}

	/** Non-null when the type has substitution properties. */
	public Object getTypeDescriptor() throws RemoteException {
		// Returns the package-private TypeDescriptor as an Object, so callers outside the package
		// can only test it for null.
		return ServerSubPropsHandler.getTypeDescriptor(getType());
	}

	/** The host name of the machine the component runs on, or null. */
	public String getMachine() throws ServiceException, RemoteException {
		List machines = component().getAssociation("AssociatedMachine");
		// Only the first associated machine counts, and its repository name serves as the host
		// name.
		return machines.isEmpty() ? null : ((Root) machines.get(0)).getName();
	}

	public void setMachine(String hostName) throws ServiceException, RemoteException {
		List machines = component().getAssociation("AssociatedMachine");
		machines.clear();
		// Replaces any existing machine association with the result of createMetadata, which is
		// called on every set, even for an unchanged host.
		machines.add(((OMIRepositoryInterface) _repository).createMetadata(hostName, "Machine"));
	}

	/** The connections to the component, as ConnectionInterface objects. */
	public List getSourceConnections() throws ServiceException, RemoteException {
		try {
			// The remote MdException is rethrown as a ServiceException carrying the same message,
			// as in getProperties.
			return wrap(component().getSourceConnections());
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/** The component's properties with the property name. */
	public List<PropertyInterface> getProperties(String propertyName) throws ServiceException, RemoteException {
		List<PropertyInterface> result = new ArrayList<>();
		try {
			for (Object property : component().getProperties()) {
				// A null name matches nothing, so the result is empty rather than every property;
				// all properties sharing the name are returned, in repository order.
				if (propertyName != null && propertyName.equals(((Property) property).getPropertyName())) {
					result.add((PropertyInterface) _repository.factoryProcess(property));
				}
			}
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
		return result;
	}

	/** Host, and Port (one connection) or Port[i] (several), from the TCP/IP connections. */
	@Override
	public PropertyList getSubstitutionProperties() throws UnexpectedSubstitutionException {
		PropertyList properties = new PropertyList();
		try {
			// Types without a descriptor, a plain "ServerComponent" among them, have no
			// substitution properties, so an empty list comes back.
			if (getTypeDescriptor() == null) {
				return properties;
			}
			String host = getMachine();
			if (host != null && !host.isEmpty()) {
				properties.addProperty("Host", host);
			}
			List connections = getSourceConnections();
			// The index counts every connection, not only the TCP/IP ones: when a TCP/IP
			// connection is the second of two, its key is "Port[2]", a lone connection gets plain
			// "Port", and entries that are not TCP/IP leave gaps in the numbering.
			for (int i = 0; i < connections.size(); i++) {
				if (connections.get(i) instanceof OMRTCPIPConnection) {
					String port = Integer.toString(((OMRTCPIPConnection) connections.get(i)).getPort());
					properties.addProperty(connections.size() > 1 ? "Port[" + (i + 1) + "]" : "Port", port);
				}
			}
			return properties;
		} catch (ServiceException | RemoteException e) {
			throw new UnexpectedSubstitutionException(e);
		}
	}

	@Override
	public void setSubstitutionProperties(PropertyMap map) throws UnexpectedSubstitutionException {
		try {
			// Same guard as on read, so writes never touch a type that has no substitution
			// properties.
			if (getTypeDescriptor() == null) {
				return;
			}
			String host = map.getProperty("Host");
			// A missing or empty Host leaves the current machine association as it is.
			if (host != null && !host.isEmpty()) {
				setMachine(host);
			}
			List connections = getSourceConnections();
			for (int i = 0; i < connections.size(); i++) {
				// Mirrors the read side: one connection uses "Port", several use the indexed
				// lookup with i + 1, the same one-based index getSubstitutionProperties writes.
				String port = connections.size() == 1 ? map.getProperty("Port") : map.getProperty("Port", i + 1);
				// A port absent from the map leaves that connection unchanged; a value that is not
				// an integer throws NumberFormatException, wrapped below, after any earlier
				// connections in the list have already been updated.
				if (port != null && connections.get(i) instanceof OMRTCPIPConnection) {
					((OMRTCPIPConnection) connections.get(i)).setPort(Integer.parseInt(port));
				}
			}
		} catch (ServiceException | RemoteException | NumberFormatException e) {
			throw new UnexpectedSubstitutionException(e);
		}
	}
}
