package com.ralnoro.services.user;

import com.ralnoro.services.session.SessionContextInterface;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * An authenticated or anonymous user, with the session it works in.
 */
public interface UserContextInterface extends Remote {

	public String getName() throws RemoteException;

	public SessionContextInterface getSessionContext() throws RemoteException;
}
