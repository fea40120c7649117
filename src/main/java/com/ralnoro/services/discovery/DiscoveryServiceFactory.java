package com.ralnoro.services.discovery;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;

/**
 * Factory for creating a DiscoveryService instance.
 * 
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class DiscoveryServiceFactory extends AbstractServiceFactory
{

	public DiscoveryServiceFactory()
	{
		// The profile names RemoteDiscoveryServiceInterface as the interface this factory serves.
		super(new RemoteDiscoveryServiceProfile());
	}

	/**
	 * Delegates to the static createService, so both entry points build the same kind of service.
	 */
	@Override
	public final RemoteServiceInterface getService(ServiceConfigurationInterface config,
			DiscoveryServiceInterface existingService) throws ServiceException 
	{
		return createService(config, existingService);
	}

	/**
	 * Return an instance of DiscoveryService that is configured with 
	 * the information in a ServiceConfiguration object.
	 */
	public static final DiscoveryServiceInterface createService(ServiceConfigurationInterface config,
			DiscoveryServiceInterface existingService) throws ServiceException 
	{
		// Always builds a new activatable instance; existingService is handed to it and is never
		// returned itself.
		return new ActivatableDiscoveryService(config, existingService);
	}

}
