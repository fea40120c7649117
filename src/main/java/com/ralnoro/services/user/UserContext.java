package com.ralnoro.services.user;

import com.ralnoro.services.session.SessionContext;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * A user context: a name, a domain, and a session of its own.
 */
public class UserContext implements UserContextInterface {

	private final String name;
	private final String domain;
	private final SessionContext sessionContext;

	public UserContext(String name, String domain) {
		this.name = name;
		this.domain = domain;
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
}
