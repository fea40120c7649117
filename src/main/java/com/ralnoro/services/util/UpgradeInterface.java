package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A single hook; implementations may fail with ServiceException or RemoteException.
 */
@SASScope
public interface UpgradeInterface {
	
	/**
	 * Hook for the upgrade path. It allows the service 
	 * to perform any conversion and initialization necessary 
	 * to run with this installed version.
	 */
	public void upgradeFromPreviousVersion() throws ServiceException, RemoteException;

}
