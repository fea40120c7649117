package com.ralnoro.services;

import com.ralnoro.services.discovery.DiscoveryServiceInterface;

import java.rmi.RemoteException;

/**
 * Provide a base class for service wrappers.
 * 
 */
public abstract class AbstractService extends AbstractRemoteService {

  public AbstractService(DiscoveryServiceInterface ds) {
    super(ds);
  }

  /**
   * Configure a service.
   * 
   * @param config the ServiceConfigurationInterface of
   * service configuration and initialization data.
   * 
   * @exception InitializationException if an error
   * occurs during service initialization.
   */
  public void configure( ServiceConfigurationInterface config ) 
      throws InitializationException, ServiceException {

    // RemoteException from the superclass is rewrapped, so callers of this wrapper see only
    // InitializationException or ServiceException, with the remote failure kept as the cause.
    try {

      super.configure( config );

    } catch ( RemoteException re ) {
      throw new InitializationException( re,
          RB.getStringResource(
            "AbstractService.unableToConfigure.ex.txt") );
    }
  }

  /**
   * Return the entity key of this service, or null if it
   * cannot be obtained.
   */
  public String getEntityKey(){

    String entKey = null;

    try {
      entKey = super.getEntityKey();

    } catch ( RemoteException re ){
      // The RemoteException is dropped and no cause is kept, so the caller sees only null.
      entKey = null;
    }

    return entKey;
  }

  /**
   * Destroy a service. A RemoteException is rethrown as a
   * ServiceException.
   * 
   * @exception ServiceException
   */
  public void destroy()
      throws ServiceException {

    try {

      super.destroy();

    } catch ( RemoteException re ) {
      // The remote exception stays the cause, and its localized message becomes this exception's
      // message.
      throw new ServiceException( re, 
          re.getLocalizedMessage() );
    }

  }

}
