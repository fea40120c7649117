/*
 * Declares how services are added to and removed from a discovery service's registry.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

/**
 * Registration of services in a discovery service.
 */
public interface DiscoveryAdminInterface
{

	/** Registers a service, with the attributes a template may ask for (null for none). */
	public void registerService(RemoteServiceInterface service, ServiceAttributeInterface[] attributes)
			throws ServiceException, RemoteException;

	/**
	 * Removes a registered service, so templates no longer find it in this registry.
	 */
	public void unregisterService(RemoteServiceInterface service) throws ServiceException, RemoteException;
}
