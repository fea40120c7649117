/*
 * Wraps a JAAS login Configuration and answers its entries for an application name as a list.
 */
package com.ralnoro.services.deployment;

import java.util.Arrays;
import java.util.List;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

/**
 * The deployment environment of the services: the JAAS login configuration, by application name.
 */
public class Environment {

	private final Configuration loginConfiguration;

	public Environment(Configuration loginConfiguration) {
		this.loginConfiguration = loginConfiguration;
	}

	/** The login entries of the application, or null when it has none. */
	public List<AppConfigurationEntry> getAppConfigurationEntry(String appName) {
		// Configuration answers null for an unknown application name, and that null is passed on;
		// otherwise the list is a fixed-size view over the returned array.
		AppConfigurationEntry[] entries = loginConfiguration.getAppConfigurationEntry(appName);
		return entries == null ? null : Arrays.asList(entries);
	}
}
