/*
 * Five ways to make a user context: from client and application names alone, or from a uid with
 * password and domain, with or without client and application. Either uid form can also run on
 * behalf of a privileged user. Each may fail remotely, in the service, or with
 * UserInitializationException.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

/**
 * Makes user contexts: anonymous ones for a client and application, and ones for a user id,
 * directly or on behalf of a privileged user context.
 */
public interface UserServiceInterface extends RemoteServiceInterface {

	public UserContextInterface newUser(String clientSource, String appSource)
			throws RemoteException, ServiceException, UserInitializationException;

	public UserContextInterface newUser(String uid, String password, String domain)
			throws RemoteException, ServiceException, UserInitializationException;

	public UserContextInterface newUser(String uid, String password, String domain, String clientSource,
			String appSource) throws RemoteException, ServiceException, UserInitializationException;

	/**
	 * The privileged user is typed as the concrete UserContext class, not UserContextInterface.
	 */
	public UserContextInterface newUser(UserContext privilegedUser, String uid, String password, String domain)
			throws RemoteException, ServiceException, UserInitializationException;

	public UserContextInterface newUser(UserContext privilegedUser, String uid, String password, String domain,
			String clientSource, String appSource) throws RemoteException, ServiceException, UserInitializationException;
}
