package com.ralnoro.services.user;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.session.SessionContext;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * A user context: a name, a domain, a session of its own and the metadata server it works with.
 */
public class UserContext implements UserContextInterface {

	private final String name;
	private final String domain;
	private final SessionContext sessionContext;
	private final ServerInterface server;

	public UserContext(String name, String domain, ServerInterface server) {
		this.name = name;
		this.domain = domain;
		this.server = server;
		this.sessionContext = new SessionContext(this);
	}

	public String getName() {
		return name;
	}

	public String getDomain() {
		return domain;
	}

	public SessionContextInterface getSessionContext() {
		return sessionContext;
	}

	public ServerInterface getServer() {
		return server;
	}
}
