/*
 * A session identified by an entity key and tied to a user and to the root session of the JVM that
 * made it; every method may fail with RemoteException.
 */
package com.ralnoro.services.session;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import java.rmi.RemoteException;

/**
 * A user's session, under the root session context of the JVM that made it.
 */
public interface SessionContextInterface extends EntityKeyInterface {

	public UserContextInterface getUserContext() throws RemoteException;

	/**
	 * In SessionContext, a root session returns its own entity key here.
	 */
	public String getRootSessionContextEntityKey() throws RemoteException;

	/** The session's logger, which can be handed to another JVM. */
	public LoggerInterface getLogger() throws RemoteException;

	/** Registers a listener under a name; the events it gets carry that name. */
	public void addContextStateChangedListener(String name, RemoteSessionContextStateChangedListener listener)
			throws RemoteException;

	/** Ends the session and tells its listeners. */
	public void destroy() throws RemoteException;
}
