package com.ralnoro.services;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface;

import java.rmi.RemoteException;

/**
 * The <code>RemoteServiceInterface</code> provides methods to allow clients
 * to remotely manage an exposed service.
 * This would include configuration, getting and 
 * setting it's configuration, it's current state, whether or not 
 * the service is exported to remote clients and to provide access
 * to the remote proxy for the service.
 * 
 */
public
interface RemoteServiceInterface
  extends EntityKeyInterface, 
  	ServiceNotificationBroadcasterInterface
{

  /**
   * Interface constants are compile-time constants that are inlined into the classes using them,
   * so changing a value needs those classes recompiled.
   */
  public final static String CLASS_IDENTIFIER_SERVICE_TYPE_1_1 = "ABC111" ;
  
  /**
   * The 1_2 form is a different string from 1_1, and no current alias below refers to it.
   */
  public final static String CLASS_IDENTIFIER_SERVICE_TYPE_1_2 = 
    "abc7fd619d0dc4a3:2c1e6b:f6cd2758ff:-7ffc" ;
  
  /**
   * The current service-type identifier is the 1_1 value. Pointing it at 1_2 changes what every
   * user of CLASS_IDENTIFIER_SERVICE_TYPE compares against.
   */
  public final static String CLASS_IDENTIFIER_SERVICE_TYPE = 
    CLASS_IDENTIFIER_SERVICE_TYPE_1_1;
  
  public final static String CLASS_IDENTIFIER_1_1 = 
    "ABC1212121212" ;
  
  public final static String CLASS_IDENTIFIER_1_2 = 
    "abc7fd619d0dc4a3:2c1e6b:f6cd2758ff:-7ffe" ;
  
  /**
   * Like the service type, the current class identifier resolves to the 1_1 value,
   * "ABC1212121212".
   */
  public final static String CLASS_IDENTIFIER = 
    CLASS_IDENTIFIER_1_1;
    
  /**
   * Return the configuration for the service.
   *
   * @return the service configuration
   * @exception RemoteException
   */
  public ServiceConfigurationInterface getServiceConfiguration() 
  throws RemoteException;
  
  /**
   * Return the configuration for the service.
   * @param includeCurrentState selects what the returned
   * configuration includes
   * @return the service configuration
   * @exception RemoteException
   */
  public ServiceConfigurationInterface getServiceConfiguration( Object includeCurrentState ) 
  throws RemoteException;

  /**
   * Configure a service.
   * 
   * @param sci the serviceConfiguration containing configuration and initialization data.
   * @exception InitializationException if an error occurs
   * during service initialization.
   * @exception ServiceException
   * @exception RemoteException
   */
  public void configure(ServiceConfigurationInterface sci)
          throws InitializationException, RemoteException, ServiceException;
  
  /**
   * Reconfigure the service with the new configuration information.
   * 
   * @exception ServiceException
   * @exception RemoteException
   */
  public void reconfigure(ServiceConfigurationInterface sci)
          throws ServiceException, RemoteException;

  /**
   * Destroy a service.
   * 
   * @exception ServiceException
   * @exception RemoteException
   */
  public void destroy()
          throws ServiceException, RemoteException;

  /**
   * Helper method to return the service state.
   * 
   * @return the short for the service state of this service
   * @exception RemoteException
   */
  public short getServiceState()
          throws RemoteException;
  
  /**
   * Helper method to set the service state.
   * 
   * @param state the new service state of this service
   * @exception ServiceException
   * @exception RemoteException
   */
  public void setServiceState( ServiceState state )
          throws ServiceException, RemoteException;
  
  /**
   * Helper method to return the service creation time.
   * 
   * @return the starting time for this service to be active.
   * @exception RemoteException
   */
  public long getCreationTime()
          throws RemoteException;

  /**
   * Helper method to return exported state for a service.
   * 
   * @return true if the service is exported
   * @exception ServiceException
   * @exception RemoteException
   */
  public boolean isExported()
          throws ServiceException, RemoteException;

  /**
   * Helper method to return whether service is exported 
   * to remote clients for a service.
   * 
   * @return true if the service is accessible to remote clients
   * @exception ServiceException
   * @exception RemoteException
   */
  public boolean isAccessibleToRemoteClients()
          throws ServiceException, RemoteException;
  
  /**
   * Return the remote service proxy, an instance that can be
   * used for making requests to the service.
   * @return RemoteService an instance that is capable of being 
   * used for making requests.
   * @throws RemoteException
   */
  public RemoteServiceInterface getServiceProxy()
      throws RemoteException;
}
