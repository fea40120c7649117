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
 * A server object that runs in the client JVM rather than as a separate
 * process. Also referred to as embedded processing, this technology process
 * eliminates network traffic that might otherwise be needed to pass data
 * between a client and a separate server.
 * </p>
 * <p>
 * SAS/CONNECT can use a remote server process object that runs in the client
 * utility JVM; however, there are some limitations on the use of an in-process
 * server object.
 * </p>
 */
@SASScope
public class OMRSasInProcessServer extends OMRSchedulingServer implements SasInProcessServerInterface
{
	/**
	 * The public constructors apply this range. The protected ones taking a Class leave it to the
	 * subclass.
	 */
	static public final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	static public final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
	
	public OMRSasInProcessServer() throws RemoteException {
		super(OMRSasInProcessServer.class);
	}

	public OMRSasInProcessServer(ServerComponent o) throws RemoteException {
		super(o, OMRSasInProcessServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRSasInProcessServer(ServerComponentImpl o) throws RemoteException {
		super(o, OMRSasInProcessServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRSasInProcessServer(ServerComponentImpl_Stub o) throws RemoteException {
		super(o, OMRSasInProcessServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRSasInProcessServer(RepositoryInterface repos, String name, FolderInterface parent)
			throws RemoteException
	{
		super(repos, name, parent, OMRSasInProcessServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	protected OMRSasInProcessServer(Class theClass) throws RemoteException {
		super(theClass);
	}

	protected OMRSasInProcessServer(ServerComponent o, Class theClass) throws RemoteException {
		super(o, theClass);
	}

	protected OMRSasInProcessServer(ServerComponentImpl o, Class theClass) throws RemoteException {
		super(o, theClass);
	}

	protected OMRSasInProcessServer(ServerComponentImpl_Stub o, Class theClass)
			throws RemoteException
	{
		super(o, theClass);
	}

	/**
	 * This constructor does not call setCompatibility, unlike the three-argument form.
	 */
	public OMRSasInProcessServer(RepositoryInterface repos, String name, FolderInterface parent,
			Class theClass) throws RemoteException
	{
		super(repos, name, parent, theClass);
	}

	@Override
	public String getType() throws RemoteException {
		// This identifies the server kind. Subclasses inherit it unless they override.
		return "Server.SASInProcess";
	}
}
