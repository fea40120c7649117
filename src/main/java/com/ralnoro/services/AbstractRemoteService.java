/*
 * Keeps the shared bookkeeping of a service: a random entity key and a creation time fixed at
 * construction, the configuration, and a state code that goes from NEW to RUNNING in configure and
 * to DESTROYED in destroy. Registration in the discovery service given to the constructor happens
 * inside configure and is undone in destroy, so the service can be found only between those calls.
 * With a null discovery service both steps are skipped and only the state changes.
 */
package com.ralnoro.services;

import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import java.rmi.RemoteException;
import java.util.UUID;

/**
 * The base of every service: it keeps its configuration, state, creation time and entity key,
 * registers itself in the discovery service it was made with when configured, and unregisters
 * when destroyed.
 */
public abstract class AbstractRemoteService implements RemoteServiceInterface {

	private final DiscoveryServiceInterface discoveryService;
	private final String entityKey = UUID.randomUUID().toString();
	private final long creationTime = System.currentTimeMillis();
	private ServiceConfigurationInterface configuration;
	private short state = ServiceState.NEW.getCode();

	protected AbstractRemoteService(DiscoveryServiceInterface ds) {
		discoveryService = ds;
	}

	/** The discovery service this service registers in and looks others up through, or null. */
	protected DiscoveryServiceInterface getDiscoveryService() {
		return discoveryService;
	}

	public void configure(ServiceConfigurationInterface sci)
			throws InitializationException, RemoteException, ServiceException {
		configuration = sci;
		if (discoveryService != null) {
			// Registered with null attributes, so only templates that ask for no attributes match
			// it; if registration throws, the configuration is already stored but the state stays
			// NEW.
			discoveryService.registerService(this, null);
		}
		setServiceState(ServiceState.RUNNING);
	}

	public void reconfigure(ServiceConfigurationInterface sci) throws ServiceException, RemoteException {
		configuration = sci;
	}

	/**
	 * The state becomes DESTROYED before unregistering, so it is set even when unregisterService
	 * fails.
	 */
	public void destroy() throws ServiceException, RemoteException {
		setServiceState(ServiceState.DESTROYED);
		if (discoveryService != null) {
			discoveryService.unregisterService(this);
		}
	}

	public String getEntityKey() throws RemoteException {
		return entityKey;
	}

	public ServiceConfigurationInterface getServiceConfiguration() throws RemoteException {
		return configuration;
	}

	/**
	 * The argument is ignored; both getters return the same configuration object.
	 */
	public ServiceConfigurationInterface getServiceConfiguration(Object includeCurrentState) throws RemoteException {
		return configuration;
	}

	public short getServiceState() throws RemoteException {
		return state;
	}

	public void setServiceState(ServiceState state) throws ServiceException, RemoteException {
		this.state = state.getCode();
	}

	public long getCreationTime() throws RemoteException {
		return creationTime;
	}

	public boolean isExported() throws ServiceException, RemoteException {
		return false;
	}

	public boolean isAccessibleToRemoteClients() throws ServiceException, RemoteException {
		return false;
	}

	/**
	 * The service is its own proxy, in line with isExported and isAccessibleToRemoteClients both
	 * answering false.
	 */
	public RemoteServiceInterface getServiceProxy() throws RemoteException {
		return this;
	}
}
