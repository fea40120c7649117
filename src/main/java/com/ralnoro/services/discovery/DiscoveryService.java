/*
 * Keeps registered services in an ordered, synchronized map. Lookups return the first match in
 * registration order, then fall back to the parent discovery service, and otherwise throw
 * ServiceNotAvailableException. A JVM-wide default instance is made lazily through
 * defaultInstance.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.services.AbstractService;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * A discovery service: services register in it and are found by template. A lookup it cannot
 * answer goes to the discovery service it was made with.
 */
public class DiscoveryService extends AbstractService implements RemoteDiscoveryServiceInterface
{

	private static DiscoveryServiceInterface defaultInstance;

	/** The registered services, in registration order, with their attributes. */
	private final Map<RemoteServiceInterface, ServiceAttributeInterface[]> registry =
			Collections.synchronizedMap(new LinkedHashMap<>());

	public DiscoveryService(DiscoveryServiceInterface ds)
	{
		super(ds);
	}

	/** The JVM's discovery service, made on first use. */
	public static synchronized DiscoveryServiceInterface defaultInstance() throws ServiceException
	{
		if (defaultInstance == null)
		{
			// Made through the factory with null passed as the existing service.
			defaultInstance = DiscoveryServiceFactory.createService(new DiscoveryServiceConfiguration(), null);
		}
		return defaultInstance;
	}

	public void registerService(RemoteServiceInterface service, ServiceAttributeInterface[] attributes)
	{
		// Null attributes become an empty array, so ServiceTemplate.matches never sees null;
		// registering the same service again replaces its attributes but keeps its first place in
		// the order.
		registry.put(service, attributes == null ? new ServiceAttributeInterface[0] : attributes);
	}

	public void unregisterService(RemoteServiceInterface service)
	{
		registry.remove(service);
	}

	public Object findService(ServiceTemplate template) throws ServiceException, RemoteException
	{
		// Iterating over a synchronizedMap's views needs the map's own lock; that lock is released
		// before the parent is asked.
		synchronized (registry)
		{
			for (Map.Entry<RemoteServiceInterface, ServiceAttributeInterface[]> entry : registry.entrySet())
			{
				if (template.matches(entry.getKey(), entry.getValue()))
				{
					return entry.getKey();
				}
			}
		}
		if (getDiscoveryService() != null)
		{
			return getDiscoveryService().findService(template);
		}
		throw new ServiceNotAvailableException(template);
	}
}
