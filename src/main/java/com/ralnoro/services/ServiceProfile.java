package com.ralnoro.services;

/**
 * Describes a service a factory makes: its display texts, its interface and implementation
 * class names, and whether the factory is a singleton factory.
 */
public class ServiceProfile {

	private final String displayName;
	private final String displayDescription;
	private final String serviceInterfaceName;
	private final String serviceClassName;
	private final boolean singleton;

	public ServiceProfile(String displayName, int version, String displayDescription,
			String serviceInterfaceName, String serviceClassName, Object properties, boolean singleton) {
		this.displayName = displayName;
		this.displayDescription = displayDescription;
		this.serviceInterfaceName = serviceInterfaceName;
		this.serviceClassName = serviceClassName;
		this.singleton = singleton;
	}

	public String getServiceDisplayName() {
		return displayName;
	}

	public String getServiceDisplayDescription() {
		return displayDescription;
	}

	public String getServiceInterfaceName() {
		return serviceInterfaceName;
	}

	public String getServiceClassName() {
		return serviceClassName;
	}

	public boolean isSingleton() {
		return singleton;
	}
}
