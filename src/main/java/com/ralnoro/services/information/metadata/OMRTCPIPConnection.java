/*
 * Wraps a repository TCPIPConnection, either given or newly created in a folder, and exposes its
 * host, service, port and properties. Each accessor goes through connection(), which checks the
 * pulse before the remote call. The repository stores the port as a string that is converted to
 * and from int here, and OMRServerComponent reads and writes ports for substitution through this
 * form.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A TCP/IP connection to a server: host, port, service and properties.
 */
@SASScope
public class OMRTCPIPConnection extends Metadata implements TCPIPConnectionInterface {

	private static final long serialVersionUID = 1L;

	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	public OMRTCPIPConnection(TCPIPConnection o) throws RemoteException {
		super(o, OMRTCPIPConnection.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRTCPIPConnection(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
		super(OMRTCPIPConnection.class);
		// Unlike the wrapping constructor, this one does not call setCompatibility.
		createRepositoryObject(repos, name, "TCPIPConnection", CURRENT_VERSION, parent);
	}

	private TCPIPConnection connection() throws ServiceException {
		checkPulse(true);
		return (TCPIPConnection) _repositoryObject;
	}

	public String getHost() throws ServiceException, RemoteException {
		return connection().getHostName();
	}

	public void setHost(String host) throws ServiceException, RemoteException {
		connection().setHostName(host);
	}

	public String getService() throws ServiceException, RemoteException {
		return connection().getService();
	}

	public void setService(String service) throws ServiceException, RemoteException {
		connection().setService(service);
	}

	/** The port, 0 when none is set. */
	public int getPort() throws ServiceException, RemoteException {
		String port = connection().getPort();
		// A null port gives 0; a stored value that is not a decimal integer throws
		// NumberFormatException, which is not wrapped in ServiceException.
		return port == null ? 0 : Integer.parseInt(port);
	}

	public void setPort(int port) throws ServiceException, RemoteException {
		connection().setPort(Integer.toString(port));
	}

	public List getProperties() throws ServiceException, RemoteException {
		try {
			return wrap(connection().getProperties());
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/** Sets the value of the connection's property with the name, when it has one. */
	public void setProperty(ConnectionInterface conn, String value, String propertyName)
			throws ServiceException, RemoteException {
		try {
			// Works on the connection passed in, not on this object, and skips checkPulse; conn
			// must wrap a TCPIPConnection or the cast fails.
			for (Object property : ((TCPIPConnection) conn.getRepositoryEntity()).getProperties()) {
				// Every property with the name is set, not only the first; when none has it,
				// nothing changes and no error is raised.
				if (((Property) property).getPropertyName().equals(propertyName)) {
					((Property) property).setDefaultValue(value);
				}
			}
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}
}
