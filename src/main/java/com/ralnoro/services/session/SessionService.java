/*
 * Lazily creates this JVM's single root session under the class lock. The public key getter only
 * reads and returns null until the package getter has created the root.
 */
package com.ralnoro.services.session;

/**
 * Keeps the root session context of this JVM.
 */
public class SessionService {

	private static SessionContext rootContext;

	/** The entity key of this JVM's root session context, or null while it has none. */
	public static synchronized String getRootSessionContextEntityKey() {
		return rootContext == null ? null : rootContext.getEntityKey();
	}

	static synchronized SessionContext getRootSessionContext() {
		if (rootContext == null) {
			rootContext = new SessionContext(null, null);
		}
		return rootContext;
	}
}
