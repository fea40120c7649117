/*
 * Configuration type for the discovery service; it adds only a serialization version to the
 * behavior inherited from ServiceConfiguration.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceConfiguration;

/**
 * Configuration class for a discovery service.
 * 
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class DiscoveryServiceConfiguration extends ServiceConfiguration
{
  private static final long serialVersionUID = 7621303793659020932L;


}
