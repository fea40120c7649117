/*
 * Carries a state code, of which DESTROYED is the only one defined, and the listener's
 * registration name, with the session context as the event source.
 */
package com.ralnoro.services.session;

import java.util.EventObject;

/**
 * A session context changed its state; the name is the one the listener was registered under.
 */
public class SessionContextStateChangedEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/** The session context was destroyed. */
	public static final int DESTROYED = 2;

	private final int stateChange;
	private final String name;

	public SessionContextStateChangedEvent(SessionContextInterface source, int stateChange, String name) {
		super(source);
		this.stateChange = stateChange;
		this.name = name;
	}

	public int getStateChange() {
		return stateChange;
	}

	public String getName() {
		return name;
	}

	public SessionContextInterface getSessionContext() {
		// EventObject keeps its source in a transient field, so after serialization this returns
		// null.
		return (SessionContextInterface) getSource();
	}
}
