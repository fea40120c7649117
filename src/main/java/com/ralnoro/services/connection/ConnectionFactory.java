/*
 * Base of connection factories, holding the configuration and environment they were built for.
 */
package com.ralnoro.services.connection;

import com.ralnoro.services.deployment.Environment;

/**
 * A connection factory, with the configuration it was made for and the environment's resources.
 */
public abstract class ConnectionFactory {

	private ConnectionFactoryConfiguration configuration;
	private Environment environment;

	/**
	 * Package-private and called by ConnectionFactoryManager.getFactory right after createShell;
	 * until then both getters return null.
	 */
	void init(ConnectionFactoryConfiguration configuration, Environment environment) {
		this.configuration = configuration;
		this.environment = environment;
	}

	public ConnectionFactoryConfiguration getConfiguration() {
		return configuration;
	}

	public Environment getEnvironment() {
		return environment;
	}
}
