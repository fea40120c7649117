/*
 * Makes user contexts that all share the server given at construction, which is null under the
 * one-argument constructor. The anonymous form names the user from client and application, and
 * every credential form ends in the three-argument newUser, whose only check is that a uid is
 * present.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.AbstractService;
import com.ralnoro.services.RB;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.information.ServerInterface;
import java.rmi.RemoteException;

/**
 * The user service: it makes user contexts, each with a new session. Signing in belongs to the
 * sign-in host, which is not part of this library, so no password is checked here.
 */
public class UserService extends AbstractService implements UserServiceInterface {

	private final ServerInterface server;

	public UserService(DiscoveryServiceInterface ds) {
		this(ds, null);
	}

	/** A user service whose users work with the metadata server. */
	public UserService(DiscoveryServiceInterface ds, ServerInterface server) {
		super(ds);
		this.server = server;
	}

	public UserContextInterface newUser(String clientSource, String appSource) {
		// For example, clientSource "web" and appSource "report" give the name "web/report"; a
		// null part appears as "null".
		return new UserContext(clientSource + "/" + appSource, server);
	}

	public UserContextInterface newUser(String uid, String password, String domain)
			throws RemoteException, ServiceException, UserInitializationException {
		if (uid == null || uid.isEmpty()) {
			// A null or empty uid is refused with a message from the services resource bundle; a
			// uid of only spaces passes.
			throw new UserInitializationException(RB.getStringResource("UserService.emptyUserId.ex.txt"));
		}
		return new UserContext(uid, server);
	}

	public UserContextInterface newUser(String uid, String password, String domain, String clientSource,
			String appSource) throws RemoteException, ServiceException, UserInitializationException {
		// Delegates so the same uid rule applies here and in both privileged forms.
		return newUser(uid, password, domain);
	}

	public UserContextInterface newUser(UserContext privilegedUser, String uid, String password, String domain)
			throws RemoteException, ServiceException, UserInitializationException {
		return newUser(uid, password, domain);
	}

	public UserContextInterface newUser(UserContext privilegedUser, String uid, String password, String domain,
			String clientSource, String appSource) throws RemoteException, ServiceException, UserInitializationException {
		return newUser(uid, password, domain);
	}
}
