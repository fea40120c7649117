package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * The MultiHostDeployment interface keeps track of all hosts on which a
 * resource is deployed.
 */
public interface MultiHostDeployment extends Remote
{
	/**
	 * Adds a host to the list of deployed locations.
	 *
	 * @param host
	 *                  the machine that the deployedResource is also available on
	 *
	 * @exception RemoteException
	 *                  when an error occurred while communicating with an underlying service.
	 */
	public void addHost(HostInterface host)
		throws ServiceException, RemoteException;

	/**
	 * Removes a host from the list of deployed locations.
	 *
	 * @param host
	 *                  the host to remove
	 *
	 * @exception RemoteException
	 *                  when an error occurred while communicating with an underlying service.
	 */
	public void removeHost(HostInterface host)
		throws ServiceException, RemoteException;

	/**
	 * Return a List of all the machines where the resource is deployed.
	 *
	 * @return  the machine list
	 *
	 * @exception RemoteException
	 *                  when an error occurred while communicating with an underlying service.
	 */
	public List<HostInterface> getHosts()
		throws ServiceException, RemoteException;

	/**
	 * if this resource is deployed on the specified host
	 *
	 * @param host
	 *
	 *  @return true if the resource is deployed on the host, false otherwise
	 *
	 * @exception RemoteException
	 *                  when an error occurred while communicating with an underlying service.
	 */
	public boolean isDeployedOnHost(HostInterface host)
		throws ServiceException, RemoteException;

	/**
	 * Return the first host in a list of all the machines where the resource is deployed
	 *
	 * @return  the first machine host name in the list
	 *
	 * @exception RemoteException
	 *                  when an error occurred while communicating with an underlying service.
	 */
	public HostInterface getAssociatedHost()
		throws ServiceException, RemoteException;

	/**
	 * set the list of deployedhost to the given host
	 *
	 * @exception RemoteException
	 *                  when an error occurred while communicating with an underlying service.
	 */
	public void setAssociatedMachine(HostInterface host)
       throws ServiceException, RemoteException;

	/**
	 * get the PublicObject associated with this file deployment.
	 *
	 * @return the Public Object.
	 *
	 * @exception RemoteException
	 *                  when an error occurred while communicating with an underlying service.
	 */
	public PublicObjectInterface getPublicObject()
		throws ServiceException, RemoteException;

	/**
	 * Remove all hosts from the list of deployed locations.
	 *
	 * @exception RemoteException
	 *                  when an error occurred while communicating with an underlying service.
	 */
	public void removeAll()
		throws ServiceException, RemoteException;

	/**
	 * Add all the hosts to list of deployed locations in order.
	 *
	 * @exception RemoteException
	 *                  when an error occurred while communicating with an underlying service.
	 */
	public void addAll(List<HostInterface> hosts)
		throws ServiceException, RemoteException;
        
	/**
	 * Return a List of all the machines Names where the resource is deployed.
	 *
	 * @return  the machine Names list
	 *
	 * @exception RemoteException
	 *                  when an error occurred while communicating with an underlying service.
	 */
	public List<String> getAllHostsNames() throws ServiceException, RemoteException;
}
