package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.connection.LoggerFactory;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.user.UserServiceInterface;

import java.rmi.RemoteException;

/**
* The <code>ServicesLoggerFactory</code> class is a logger factory that
* obtains the current environment from the configuration of the user service.
*/
@SASScope
public final class ServicesLoggerFactory extends LoggerFactory {
	
	private static UserServiceInterface _userService;
		
	/**
	 * Returns null when the lookup or the configuration call throws RemoteException or
	 * ServiceException. Both are swallowed, so callers must handle a null environment.
	 */
	public Environment getEnvironment() {
		Environment env = null;
		
		try {
			UserServiceInterface userService = getUserService();
			ServiceConfigurationInterface serviceConfig = userService.getServiceConfiguration();
			
			env = serviceConfig.getEnvironment();
		} catch (RemoteException re) {
		} catch (ServiceException e) {
		}
		
		return env;
	}
	
	/**
	 * The cache is static and shared by every instance; synchronized so concurrent callers do not
	 * overwrite it mid-lookup. Any state other than RUNNING forces a fresh discovery lookup on this
	 * call.
	 */
	private static synchronized UserServiceInterface getUserService() throws RemoteException, ServiceException {
		// Look the user service up again unless a cached one is RUNNING; a cached stub that
		// no longer answers counts as gone
		boolean running;
		try {
			running = _userService != null && _userService.getServiceState() == ServiceState.RUNNING.getCode();
		} catch (RemoteException re) {
			running = false;
		}
		if (!running) {
			DiscoveryServiceInterface discoService = DiscoveryService.defaultInstance();
			Class[] userServiceAPI = {UserServiceInterface.class};
			ServiceTemplate serviceTemplate = new ServiceTemplate(userServiceAPI, null);
			
			_userService = (UserServiceInterface)discoService.findService(serviceTemplate);
		} 
		
		return _userService;
	}
}
