/*
 * Describes the remote discovery service to the service framework. The constructor passes the
 * remote interface name and the DiscoveryService class name, and each display text call reads from
 * this package's resource bundle.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceProfile;

/**
 * Implementation of ServiceProfile for a Remote Discovery service.
 * 
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
final class RemoteDiscoveryServiceProfile extends ServiceProfile
{

	RemoteDiscoveryServiceProfile()
	{
		super(null, 0, null, RemoteDiscoveryServiceInterface.class.getName(), DiscoveryService.class.getName(), null, true);
	}

	@Override
	public String getServiceDisplayName()
	{
		return RB.getStringResource("RDSP.serviceName.txt");
	}

	@Override
	public String getServiceDisplayDescription()
	{
		return RB.getStringResource("RDSP.serviceDesc.txt");
	}

}
