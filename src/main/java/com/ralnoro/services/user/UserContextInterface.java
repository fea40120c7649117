/*
 * A remote view of a user, giving its name, its session and its metadata server; each read may
 * cross JVMs and so can throw RemoteException.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * An authenticated or anonymous user, with the session it works in and its metadata server.
 */
public interface UserContextInterface extends Remote {

	public String getName() throws RemoteException;

	public SessionContextInterface getSessionContext() throws RemoteException;

	/** The metadata server the user works with, or null. */
	public ServerInterface getServer() throws RemoteException;
}
