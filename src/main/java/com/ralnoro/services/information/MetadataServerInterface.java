package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

/**
 * A metadata server.
 */
public interface MetadataServerInterface extends ServerInterface
{

	/** How many objects the filter selects in the repository (every repository for null). */
	public int getCountNoSecurity(FilterInterface filter, RepositoryInterface repository)
			throws ServiceException, RemoteException;
}
