package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.connection.ConnectionFactory;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryManager;

/**
* The <code>ServicesConnectionFactoryManager</code> class is a factory that manages the creation 
* of ServicesConnectionFactoryInterface instances. Classes that use 
* <code>ServicesConnectionFactoryManager</code> to produce connection factories can use a run-time 
* configuration object to select the connection factory with the desired characteristics. 
* @see ServicesConnectionFactoryInterface for more information.
*/
@SASScope
public final class ServicesConnectionFactoryManager extends ConnectionFactoryManager {
	
	/**
	 * The environment comes from the user service's configuration. When that lookup fails,
	 * getEnvironment returns null, and the null is passed to setConnectionResources as is.
	 */
	public ServicesConnectionFactoryManager() {
		// Set connection resources using the services environment
		setConnectionResources(new ServicesLoggerFactory().getEnvironment());
	}
	
	/**
	* This method is used to obtain a ServicesConnectionFactoryInterface object that matches
	* the defined characteristics in the provided configuration object.
	* @param cxfConfig the <code>ConnectionFactoryConfiguration</code> that defines the characteristics for the connection factory
	* that is being requested.
	* @throws ConnectionFactoryException if an error occurs determining the type, class settings or state of the factory shell instances.
	*/
	public ServicesConnectionFactoryInterface getServicesFactory(ConnectionFactoryConfiguration cxfConfig) throws ConnectionFactoryException {
		// If getFactory returns a factory that does not implement
		// ServicesConnectionFactoryInterface, this cast throws ClassCastException.
		return (ServicesConnectionFactoryInterface)getFactory(cxfConfig);
	}

	/**
	 * Every configuration gets the same shell class; cxfConfig is not consulted here.
	 */
	@Override
	protected ConnectionFactory createShell(ConnectionFactoryConfiguration cxfConfig) {
		return new ServicesConnectionFactory();
	}
}
