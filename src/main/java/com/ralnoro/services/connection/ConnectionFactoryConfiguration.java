/*
 * A key that describes a wanted connection factory by its property map; ConnectionFactoryManager
 * uses it to share one factory per equal configuration.
 */
package com.ralnoro.services.connection;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * Describes a wanted connection factory by its properties; equal configurations share a factory.
 */
public class ConnectionFactoryConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<String, String> properties;

	public ConnectionFactoryConfiguration(Map<String, String> properties) {
		// Copied into a TreeMap, so later changes to the caller's map do not alter this key, and
		// equal contents compare and hash alike whatever map type they came from.
		this.properties = new TreeMap<>(properties);
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ConnectionFactoryConfiguration
				&& properties.equals(((ConnectionFactoryConfiguration) other).properties);
	}

	@Override
	public int hashCode() {
		return properties.hashCode();
	}
}
