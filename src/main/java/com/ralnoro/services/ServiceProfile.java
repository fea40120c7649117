/*
 * Immutable description of a service a factory builds: its display texts, the implementation class
 * name AbstractServiceFactory loads by reflection, and the singleton flag.
 */
package com.ralnoro.services;

/**
 * Describes a service a factory makes: its display texts, its implementation class name, and
 * whether the factory is a singleton factory.
 */
public class ServiceProfile {

	private final String displayName;
	private final String displayDescription;
	private final String serviceClassName;
	private final boolean singleton;

	/**
	 * The version, interface name and properties are accepted but not stored, so no getter returns
	 * them.
	 */
	public ServiceProfile(String displayName, int version, String displayDescription,
			String serviceInterfaceName, String serviceClassName, Object properties, boolean singleton) {
		this.displayName = displayName;
		this.displayDescription = displayDescription;
		this.serviceClassName = serviceClassName;
		this.singleton = singleton;
	}

	public String getServiceDisplayName() {
		return displayName;
	}

	public String getServiceDisplayDescription() {
		return displayDescription;
	}

	public String getServiceClassName() {
		return serviceClassName;
	}

	public boolean isSingleton() {
		return singleton;
	}
}
