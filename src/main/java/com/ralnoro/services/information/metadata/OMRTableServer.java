/*
 * Wraps a server component whose type string is "Server.TableServer". Unlike the sibling server
 * classes, it declares no version constants. None of its constructors sets a compatibility range:
 * each only forwards its arguments to OMRServerComponent.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;

/**
 * <p>
 * A server object, such as the SAS/SHARE Version 8 server object, that runs in
 * the client utility JVM. This is a value associated with a SAS metadata server
 * command launcher object.
 * </p>
 */
@SASScope
public class OMRTableServer extends OMRServerComponent implements TableServerInterface {
	/**
	 * Implicitly calls the no-argument superclass constructor.
	 */
	public OMRTableServer() throws RemoteException {
	}

	/**
	 * Forwards without a class argument, so the superclass is not given this class.
	 */
	public OMRTableServer(ServerComponent o) throws RemoteException {
		super(o);
	}

	public OMRTableServer(ServerComponentImpl o) throws RemoteException {
		super(o);
	}

	public OMRTableServer(ServerComponentImpl_Stub o) throws RemoteException {
		super(o);
	}

	public OMRTableServer(RepositoryInterface repos, String name, FolderInterface parent)
			throws RemoteException
	{
		super(repos, name, parent);
	}

	/**
	 * The protected forms pass a class so that subclasses can name themselves.
	 */
	protected OMRTableServer(Class theClass) throws RemoteException {
		super(theClass);
	}

	protected OMRTableServer(ServerComponent o, Class theClass) throws RemoteException {
		super(o, theClass);
	}

	protected OMRTableServer(ServerComponentImpl o, Class theClass) throws RemoteException {
		super(o, theClass);
	}

	protected OMRTableServer(ServerComponentImpl_Stub o, Class theClass) throws RemoteException {
		super(o, theClass);
	}

	/**
	 * This four-argument form is public here, while the sibling server classes keep it protected.
	 */
	public OMRTableServer(RepositoryInterface repos, String name, FolderInterface parent,
			Class theClass) throws RemoteException
	{
		super(repos, name, parent, theClass);
	}

	/**
	 * Fixed type string, also returned by subclasses that do not override it.
	 */
	@Override
	public String getType() throws RemoteException {
		return "Server.TableServer";
	}
}
