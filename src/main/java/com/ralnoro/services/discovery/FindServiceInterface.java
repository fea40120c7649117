package com.ralnoro.services.discovery;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

/**
 * Finds a registered service by a template.
 */
public interface FindServiceInterface
{

	/**
	 * Returns a service that matches the template; never null.
	 *
	 * @throws ServiceNotAvailableException when no service matches
	 */
	public Object findService(ServiceTemplate template) throws ServiceException, RemoteException;
}
