/*
 * Serializable configuration a service receives in configure, giving access to its deployment
 * environment.
 */
package com.ralnoro.services;

import com.ralnoro.services.deployment.Environment;
import java.io.Serializable;

/**
 * The configuration a service is configured with.
 */
public interface ServiceConfigurationInterface extends Serializable {

	public Environment getEnvironment();
}
