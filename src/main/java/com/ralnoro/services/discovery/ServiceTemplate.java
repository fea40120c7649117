/*
 * Describes a wanted service by the types it must implement and the attributes it must carry;
 * DiscoveryService calls matches on each registration in turn, and toString names the template in
 * ServiceNotAvailableException.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.services.ServiceAttributeInterface;
import java.io.Serializable;
import java.util.Arrays;

/**
 * Describes a wanted service: the types it must have and the attributes it must be registered with.
 */
public class ServiceTemplate implements Serializable
{

	private static final long serialVersionUID = 1L;

	private final Class[] serviceTypes;
	private final ServiceAttributeInterface[] attributes;

	public ServiceTemplate(Class[] serviceTypes, ServiceAttributeInterface[] attributes)
	{
		// Null arrays become empty and given arrays are cloned, so later changes by the caller
		// leave the template as it was.
		this.serviceTypes = serviceTypes == null ? new Class[0] : serviceTypes.clone();
		this.attributes = attributes == null ? new ServiceAttributeInterface[0] : attributes.clone();
	}

	/** True when the service has every type and was registered with every attribute of this template. */
	public boolean matches(Object service, ServiceAttributeInterface[] serviceAttributes)
	{
		// With no types listed, every service passes this loop.
		for (Class type : serviceTypes)
		{
			if (!type.isInstance(service))
			{
				return false;
			}
		}
		// Attributes compare by equals: a template asking for {a} matches a registration with {a,
		// b} but not the other way round, and a template with no attributes matches any
		// registration.
		return Arrays.asList(serviceAttributes).containsAll(Arrays.asList(attributes));
	}

	@Override
	public String toString()
	{
		StringBuilder text = new StringBuilder("ServiceTemplate[types=");
		for (int i = 0; i < serviceTypes.length; i++)
		{
			text.append(i == 0 ? "" : ", ").append(serviceTypes[i].getName());
		}
		return text.append("; attributes=").append(Arrays.toString(attributes)).append(']').toString();
	}
}
