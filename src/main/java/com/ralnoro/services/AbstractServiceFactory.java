/*
 * Builds the service the profile names by reflection, through a public constructor taking a
 * DiscoveryServiceInterface, then calls configure on it before returning it. Without an explicit
 * discovery service, the JVM's default one is used. Missing classes or constructors, constructor
 * failures and RemoteException all come out as InitializationException.
 */
package com.ralnoro.services;

import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import java.rmi.RemoteException;

/**
 * Makes the service its profile names: the class is created by name with the discovery service,
 * then configured.
 */
public abstract class AbstractServiceFactory implements ServiceFactoryInterface {

	private final ServiceProfile profile;

	protected AbstractServiceFactory(ServiceProfile profile) {
		this.profile = profile;
	}

	public RemoteServiceInterface getService(ServiceConfigurationInterface serviceConfig)
			throws ServiceException {
		return getService(serviceConfig, DiscoveryService.defaultInstance());
	}

	public RemoteServiceInterface getService(ServiceConfigurationInterface serviceConfig,
			DiscoveryServiceInterface discoveryService) throws ServiceException {
		try {
			// Every call makes a new instance; isSingletonFactory only reports the profile's flag.
			RemoteServiceInterface service = (RemoteServiceInterface) Class.forName(profile.getServiceClassName())
					.getConstructor(DiscoveryServiceInterface.class).newInstance(discoveryService);
			service.configure(serviceConfig);
			return service;
		} catch (ReflectiveOperationException | RemoteException e) {
			throw new InitializationException(e, RB.getStringResource("AbstractService.unableToConfigure.ex.txt"));
		}
	}

	public boolean isSingletonFactory() {
		return profile.isSingleton();
	}

	public ServiceProfile getServiceProfile() {
		return profile;
	}
}
