package com.ralnoro.services.discovery;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.RemoteServiceInterface;

/**
 * Provides the capabilities for services to perform self-registration and lookup of other services using a combination
 * of interfaces {@link FindServiceInterface} and {@link DiscoveryAdminInterface}.
 * 
 */
@SASScope("ALL") 
@BinaryCompatibilityOnly 
public interface DiscoveryServiceInterface extends FindServiceInterface, DiscoveryAdminInterface,
		RemoteServiceInterface
{

}
