/*
 * Holds a user's name and server and makes the user's session at construction. That session keeps
 * a reference to this user and joins the JVM's root session, creating the root on first use.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.session.SessionContext;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * A user context: a name, a session of its own and the metadata server it works with.
 */
public class UserContext implements UserContextInterface {

	private final String name;
	private final SessionContext sessionContext;
	private final ServerInterface server;

	public UserContext(String name, ServerInterface server) {
		this.name = name;
		this.server = server;
		this.sessionContext = new SessionContext(this);
	}

	public String getName() {
		return name;
	}

	public SessionContextInterface getSessionContext() {
		return sessionContext;
	}

	public ServerInterface getServer() {
		return server;
	}
}
