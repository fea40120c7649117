package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Metadata for a JMS destination bound in JNDI and tied to a queue manager. JMSDESTINATION and
 * SMART_OBJECT_TYPE hold the same string, so changing one without the other makes the built-in
 * type and the factory type disagree. The topic flag chooses the kind: true means Topic and false
 * means Queue. Every accessor can throw RemoteException because the interface extends
 * MetadataInterface and may be used remotely.
 */
@SASScope
public interface JMSDestinationInterface extends MetadataInterface {
    /**
     * The built in type for a JMS destination.
     */
    public static final String JMSDESTINATION = "JMSDestination";

    /**
     * The protocol for JMS queue managers.
     */
    public static final String PROTOCOL_JMS = "JMS";

    /**
     * The class identifier for a JMS server type
     */
    public static final String CLASSIDENTIFIER_JMS = "MessageQueue.JMS";

    /**
     * The Smart Object Type. This instructs the factory how to treat this type
     * of object in the metadata repository.
     */
    public static final String SMART_OBJECT_TYPE = "JMSDestination";

    /**
     * Return the queue manager to associate with the queue.
     * 
     * @return the queue manager
     * @throws ServiceException
     *             an error has occurred while processing the request
     * @throws RemoteException
     *             an error has occurred while communicating with an underlying
     *             service
     */
    public ServerComponentInterface getQueueManager() throws ServiceException,
            java.rmi.RemoteException;

    /**
     * Set the queue manager to associate with the queue
     * 
     * @param queueManager
     *            the transport which will manage the queue
     * @throws ServiceException
     *             an error has occurred while processing the request
     * @throws RemoteException
     *             an error has occurred while communicating with an underlying
     *             service
     */
    public void setQueueManager(ServerComponentInterface queueManager)
            throws ServiceException, java.rmi.RemoteException;

    /**
     * Get the JMS destination name as bound in JNDI directory.
     */
    public String getJNDIJMSDestinationName() throws ServiceException,
            RemoteException;

    /**
     * Set the JMS destination name as bound in JNDI directory.
     * 
     * @param JMSDestinationName
     *            The name that the JMS destination is bound to in the JNDI directory.
     * @throws ServiceException
     * @throws RemoteException
     */
    public void setJNDIJMSDestinationName(String JMSDestinationName)
            throws ServiceException, RemoteException;

    /**
     * Get whether or not this JMS Destination is a Topic.
     * 
     * @return true if it is a Topic, false if it is a Queue.
     */
    public boolean getJMSDestinationIsTopic() throws ServiceException,
            RemoteException;

    /**
     * Set whether or not this JMS Destination is a Topic.
     * 
     * @param isTopic - true if it is a Topic, false if it is a Queue.
     */
    public void setJMSDestinationIsTopic(boolean isTopic)
            throws ServiceException, RemoteException;
}
