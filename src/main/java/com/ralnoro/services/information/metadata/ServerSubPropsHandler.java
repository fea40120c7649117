/*
 * Maps server type names, as OMRServerComponent.getType() builds them, to the names of the
 * properties that hold each type's port or path. A type that is missing from the map has no
 * descriptor, and every lookup for it returns null.
 */
package com.ralnoro.services.information.metadata;

import java.util.Map;

/**
 * The names of the properties that hold a server's port and path, by server type. A type it
 * knows has a TypeDescriptor, and so substitution properties.
 */
public final class ServerSubPropsHandler {

	/** The port and path property names of a server type; either may be null. */
	static final class TypeDescriptor {
		final String portPropertyName;
		final String pathPropertyName;

		TypeDescriptor(String portPropertyName, String pathPropertyName) {
			this.portPropertyName = portPropertyName;
			this.pathPropertyName = pathPropertyName;
		}
	}

	/**
	 * Keys must match getType() exactly, case included; the Map.of table is immutable, and looking
	 * up a null type throws NullPointerException instead of returning null.
	 */
	private static final Map<String, TypeDescriptor> TYPES = Map.of(
			"Server.Postgres", new TypeDescriptor("Port", null),
			"Server.Scheduling", new TypeDescriptor(null, "Path"),
			"Server.SASInProcess", new TypeDescriptor(null, "Path"),
			"Server.Share", new TypeDescriptor("Port", null),
			"Server.TableServer", new TypeDescriptor("Port", null));

	private ServerSubPropsHandler() {
	}

	/** The descriptor of the type, or null for a type without substitution properties. */
	static TypeDescriptor getTypeDescriptor(String type) {
		return TYPES.get(type);
	}

	public static String getPortPropertyName(String type) {
		TypeDescriptor descriptor = TYPES.get(type);
		// Null both for an unknown type and for a known type with no port property, such as
		// "Server.Scheduling".
		return descriptor == null ? null : descriptor.portPropertyName;
	}

	public static String getPathPropertyName(String type) {
		TypeDescriptor descriptor = TYPES.get(type);
		return descriptor == null ? null : descriptor.pathPropertyName;
	}
}
