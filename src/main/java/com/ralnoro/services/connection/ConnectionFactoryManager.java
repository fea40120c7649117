/*
 * Caches connection factories by configuration. The first request for a configuration builds a
 * factory through createShell and initialises it with the current environment; later equal
 * requests get that same instance.
 */
package com.ralnoro.services.connection;

import com.ralnoro.services.deployment.Environment;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one connection factory per equal configuration, made by createShell.
 */
public abstract class ConnectionFactoryManager {

	private final Map<ConnectionFactoryConfiguration, ConnectionFactory> factories = new HashMap<>();
	private Environment environment;

	/** The environment whose resources the factories get; null for none. */
	public void setConnectionResources(Environment environment) {
		this.environment = environment;
	}

	/**
	 * Synchronized, so two threads asking for equal configurations get one factory; if createShell
	 * throws, nothing is cached and the next call tries again.
	 */
	public synchronized ConnectionFactory getFactory(ConnectionFactoryConfiguration config)
			throws ConnectionFactoryException {
		ConnectionFactory factory = factories.get(config);
		if (factory == null) {
			factory = createShell(config);
			// The environment is read at creation, so a later setConnectionResources does not
			// reach factories already cached.
			factory.init(config, environment);
			factories.put(config, factory);
		}
		return factory;
	}

	protected abstract ConnectionFactory createShell(ConnectionFactoryConfiguration config)
			throws ConnectionFactoryException;
}
