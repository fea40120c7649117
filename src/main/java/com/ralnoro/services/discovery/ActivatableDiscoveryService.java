/*
 * A discovery service that is configured during construction, with the given existing service
 * passed up as the parent for lookups it cannot answer; its package-private constructor limits
 * creation to this package.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;

/**
 * The discovery service the factory makes: configured on creation, registered in the existing
 * discovery service it is given (when not null), which answers the lookups it cannot.
 */
public class ActivatableDiscoveryService extends DiscoveryService
{

	ActivatableDiscoveryService(ServiceConfigurationInterface config, DiscoveryServiceInterface existingService)
			throws ServiceException
	{
		super(existingService);
		configure(config);
	}
}
