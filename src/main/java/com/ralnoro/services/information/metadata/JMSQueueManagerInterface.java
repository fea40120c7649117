package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Queue manager for JMS. It holds the JNDI settings a JMS client needs to reach the provider: the
 * initial context factory, the provider URL, extra connection options and the connection factory
 * name. getJMSDestinations returns a raw List that is documented to hold JMSDestinationInterface
 * objects, but the compiler does not enforce the element type, so callers must cast each element
 * and check it. The string settings are stored as given. No format for the URL or the options is
 * checked by this interface, so the client that reads them must accept whatever was stored.
 */
@SASScope
public interface JMSQueueManagerInterface extends ServerComponentInterface {
    /**
     * Gets a <CODE>List</CODE> containing all the <CODE>JMSDestination</CODE>
     * objects that are associated with the queue manager.
     * 
     * @return <CODE>List</CODE> containig <CODE>JMSDestinationInterface</CODE>
     *         objects
     * @throws ServiceException
     *             An error has occurred while processing the request.
     * @throws RemoteException
     *             An error has occurred while communicating with an underlying
     *             service.
     */
    public List getJMSDestinations() throws ServiceException,
            java.rmi.RemoteException;

    /**
     * Sets a <CODE>List</CODE> containing all the <CODE>JMSDestination</CODE>
     * objects that are associated with the queue manager.
     * 
     * @param queuemanagers
     *            <CODE>List</CODE> containig <CODE>JMSDestination</CODE>
     *            objects
     * @throws ServiceException
     *             An error has occurred while processing the request.
     * @throws RemoteException
     *             An error has occurred while communicating with an underlying
     *             service.
     */
    public void setJMSDestinations(List queuemanagers) throws ServiceException,
            java.rmi.RemoteException;

    /**
     * Gets the initial JNDI context factory
     * 
     * @return String The JNDI context factory
     */
    public String getJNDIInitialContextFactory() throws ServiceException,
            java.rmi.RemoteException;

    /**
     * Sets the initial JNDI context factory.
     * 
     * @param factory
     *            The JNDI context factory
     */
    public void setJNDIInitialContextFactory(String factory)
            throws ServiceException, java.rmi.RemoteException;

    /**
     * Gets the URL used to connect to the JNDI provider.
     * 
     * @return String The URL to use to connect to the JNDI provider.
     */
    public String getJNDIProviderURL() throws ServiceException,
            java.rmi.RemoteException;

    /**
     * Sets the URL used to connect to the JNDI provider.
     * 
     * @param providerURL
     *            The URL to use to connect to the JNDI provider
     */
    public void setJNDIProviderURL(String providerURL)
            throws ServiceException, java.rmi.RemoteException;

    /**
     * Gets additional options that are required for connecting to the providerURL.
     * 
     * @return String The additional options required to connect to the provider url.
     */
    public String getJNDIConnectionOptions() throws ServiceException,
            java.rmi.RemoteException;

    /**
     * Sets additional options that are required for connecting to the providerURL.
     * 
     * @param connectionOptions
     *            The additional options required to connect to the provider url
     */
    public void setJNDIConnectionOptions(String connectionOptions)
            throws ServiceException, java.rmi.RemoteException;

    /**
     * Gets the name of the JMS connection factory that the JMS client uses
     * to look up a connection to JMS.
     */
    public String getJNDIConnectionFactory() throws ServiceException,
            java.rmi.RemoteException;
            
    /**
     * Sets the name of the JMS connection factory that the JMS client uses
     * to look up a connection to JMS.
     */
    public void setJNDIConnectionFactory(String connectionFactory)
            throws ServiceException, java.rmi.RemoteException;            
}
