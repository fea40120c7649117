/*
 * Holds one session: a random UUID entity key, its user, the root session's key, a lazily made
 * remote logger and a list of named listeners. Listeners are called only from destroy, each with
 * an event carrying the name it was added under.
 */
package com.ralnoro.services.session;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingService2;
import com.ralnoro.services.user.UserContextInterface;
import java.rmi.RemoteException;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A session context of this JVM: its user, the root context it belongs to, its logger and the
 * listeners told when it is destroyed.
 */
public class SessionContext implements SessionContextInterface {

	private final String entityKey = UUID.randomUUID().toString();
	private final UserContextInterface userContext;
	private final String rootEntityKey;
	private final List<Map.Entry<String, RemoteSessionContextStateChangedListener>> listeners = new ArrayList<>();
	private LoggerInterface logger;

	public SessionContext(UserContextInterface userContext) {
		// Joins the JVM's root session. SessionService creates that root on first use through the
		// package constructor with null keys, so this constructor is never re-entered.
		this(userContext, SessionService.getRootSessionContext().getEntityKey());
	}

	/** A null root key makes this context a root of its own. */
	SessionContext(UserContextInterface userContext, String rootEntityKey) {
		this.userContext = userContext;
		// A root's root key is its own entity key, so getRootSessionContextEntityKey never returns
		// null.
		this.rootEntityKey = rootEntityKey == null ? entityKey : rootEntityKey;
	}

	public String getEntityKey() {
		return entityKey;
	}

	public UserContextInterface getUserContext() {
		return userContext;
	}

	public String getRootSessionContextEntityKey() {
		return rootEntityKey;
	}

	public synchronized LoggerInterface getLogger() throws RemoteException {
		if (logger == null) {
			// Made once under the lock and reused; the cast holds because getService always
			// returns the LoggingService2 singleton.
			logger = ((LoggingService2) LoggingService2.getService()).getRemoteLogger(SessionContext.class.getName(), this);
		}
		return logger;
	}

	public synchronized void addContextStateChangedListener(String name, RemoteSessionContextStateChangedListener listener) {
		listeners.add(new SimpleEntry<>(name, listener));
	}

	public void destroy() throws RemoteException {
		List<Map.Entry<String, RemoteSessionContextStateChangedListener>> told;
		synchronized (this) {
			// Copying and clearing under the lock, then calling listeners outside it, lets
			// listeners run, possibly remotely, without this context's lock held; a second destroy
			// tells no one.
			told = new ArrayList<>(listeners);
			listeners.clear();
		}
		for (Map.Entry<String, RemoteSessionContextStateChangedListener> entry : told) {
			entry.getValue().contextStateChanged(
					new SessionContextStateChangedEvent(this, SessionContextStateChangedEvent.DESTROYED, entry.getKey()));
		}
	}
}
