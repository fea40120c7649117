/*
 * Wraps a server component whose type string is "Server.Share". The public constructors that take
 * a component or a repository call the superclass, then set the compatibility range 0.0 to 1.0.
 * The protected constructors take a Class, pass it on so subclasses can name themselves, and set
 * no range.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * <p>
 * A server object that runs in the client utility JVM. This is a value
 * associated with a SAS metadata server command launcher object.
 * </p>
 */
@SASScope
public class OMRShareServer extends OMRServerComponent implements ShareServerInterface {
	/**
	 * Version range that the public component and repository constructors apply.
	 */
	static public final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	static public final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	/**
	 * Passes this class to the superclass but, unlike the component constructors, sets no
	 * compatibility range.
	 */
	public OMRShareServer() throws RemoteException {
		super(OMRShareServer.class);
	}

	public OMRShareServer(ServerComponent o) throws RemoteException {
		super(o, OMRShareServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRShareServer(ServerComponentImpl o) throws RemoteException {
		super(o, OMRShareServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRShareServer(ServerComponentImpl_Stub o) throws RemoteException {
		super(o, OMRShareServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Uses the three-argument superclass constructor, which is given no class, and then sets the
	 * range.
	 */
	public OMRShareServer(RepositoryInterface repos, String name, FolderInterface parent)
			throws RemoteException
	{
		super(repos, name, parent);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * The protected forms only forward their arguments, leaving any range to the caller.
	 */
	protected OMRShareServer(Class theClass) throws RemoteException {
		super(theClass);
	}

	protected OMRShareServer(ServerComponent o, Class theClass) throws RemoteException {
		super(o, theClass);
	}

	protected OMRShareServer(ServerComponentImpl o, Class theClass) throws RemoteException {
		super(o, theClass);
	}

	protected OMRShareServer(ServerComponentImpl_Stub o, Class theClass) throws RemoteException {
		super(o, theClass);
	}

	protected OMRShareServer(RepositoryInterface repos, String name, FolderInterface parent,
			Class theClass) throws RemoteException
	{
		super(repos, name, parent, theClass);
	}

	/**
	 * The same type string is returned for every instance, including subclasses that do not
	 * override this method.
	 */
	@Override
	public String getType() throws RemoteException {
		return "Server.Share";
	}
}
