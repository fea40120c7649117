package com.ralnoro.services;

import com.ralnoro.services.discovery.DiscoveryServiceInterface;

/**
 * Define a factory interface for services.
 *
 */
public
interface ServiceFactoryInterface 
{
	/**
	 * Create a new service.
	 * 
	 * @param serviceConfig service configuration desired
   * @return RemoteServiceInterface
	 * @throws ServiceException
	 */
	public RemoteServiceInterface getService( ServiceConfigurationInterface serviceConfig )
	  throws ServiceException;
  
	/**
   * Create a new service using the given discovery service
   * 
   * @param serviceConfig service configuration desired
   * @param discoveryService the discovery service
   * @return RemoteServiceInterface
   * @throws ServiceException
   */
  public RemoteServiceInterface getService( ServiceConfigurationInterface serviceConfig,
                                            DiscoveryServiceInterface discoveryService )
      throws ServiceException;
  
  /**
   * Return a boolean to indicate if the implementation is
   * a singleton or a prototype factory.
   *
   * @return boolean, true indicates the factory is a
   * singleton, false indicates a prototype factory.
   */
  public boolean isSingletonFactory();
  
  /**
   * Return the service profile for this factories service..
   *
   * @return the service profile
   */
  public ServiceProfile getServiceProfile();
  
}
