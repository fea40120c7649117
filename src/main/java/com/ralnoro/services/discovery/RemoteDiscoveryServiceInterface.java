package com.ralnoro.services.discovery;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * Interface for a remote DiscoveryService.
 * 
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface RemoteDiscoveryServiceInterface extends DiscoveryServiceInterface
{

}
