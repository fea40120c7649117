/*
 * Wraps a remote LogicalServer, whose using components are listed as its children. It can be made
 * unbound, or by wrapping an existing object checked against usage versions 0.0 through 1.0. It
 * can also be made by creating and filing a new object stamped with the current version. getType
 * reports the PublicType, so the kind can differ from the plain metadata type.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A logical server: the server components that serve it, under one name.
 */
@SASScope
public class OMRLogicalServer extends Metadata implements LogicalServerInterface {

	private static final long serialVersionUID = 1L;

	/**
	 * The range passed to setCompatibility: objects at or above OLDEST_VERSION are readable, and
	 * created objects are stamped with CURRENT_VERSION.
	 */
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	public OMRLogicalServer() throws RemoteException {
		super(OMRLogicalServer.class);
	}

	public OMRLogicalServer(LogicalServer o) throws RemoteException {
		super(o, OMRLogicalServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Creates the logical server, stamped with its kind (getType()) as its PublicType, so that the
	 * repository gives the same wrapper back.
	 */
	public OMRLogicalServer(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
		super(OMRLogicalServer.class);
		// getType runs after createRepositoryObject has bound the object, so it reads the new
		// object's PublicType and falls back to LogicalServer when none is set.
		createRepositoryObject(repos, name, "LogicalServer", CURRENT_VERSION, parent).setPublicType(getType());
	}

	/** The PublicType, or "LogicalServer" for one without. */
	@Override
	public String getType() throws RemoteException {
		String publicType = _repositoryObject == null ? null : ((LogicalServer) _repositoryObject).getPublicType();
		// An empty PublicType counts as none.
		return publicType == null || publicType.isEmpty() ? "LogicalServer" : publicType;
	}

	/** The server components of the logical server. */
	public List getChildren() throws ServiceException, RemoteException {
		checkPulse(true);
		try {
			return wrap(((LogicalServer) _repositoryObject).getUsingComponents());
		} catch (MdException ex) {
			// An MdException from the remote call is rethrown as a ServiceException carrying the
			// exception and its message.
			throw new ServiceException(ex, ex.getMessage());
		}
	}
}
