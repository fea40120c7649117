/*
 * Holds the deployment environment for a service's configuration; the field is transient, so a
 * serialized copy arrives with a null environment.
 */
package com.ralnoro.services;

import com.ralnoro.services.deployment.Environment;

/**
 * A service configuration that holds the deployment environment.
 */
public class ServiceConfiguration implements ServiceConfigurationInterface {

	private static final long serialVersionUID = 1L;

	private transient Environment environment;

	public Environment getEnvironment() {
		return environment;
	}

	public void setEnvironment(Environment environment) {
		this.environment = environment;
	}
}
