package com.ralnoro.services.discovery;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * Defines policy information for lookups when a service is not available.
 * 
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface LookupPolicyInterface
{

	/**
	 * Notifies a policy that a lookup is starting.
	 * 
	 * @param serviceName
	 *            The name of the service.
	 */
	public void serviceLookupInitiated(String serviceName);

	/**
	 * Notifies a policy that a lookup has ended.
	 * 
	 * @param serviceName
	 *            The name of the service.
	 */
	public void serviceLookupTerminated(String serviceName);

	/**
	 * Returns true if it is OK to retry a discovery lookup.
	 * 
	 * @param serviceName
	 *            The name of the service.
	 * @return True if it is OK to retry a discovery lookup.
	 */
	public boolean isOKToRetryLookup(String serviceName);

}
