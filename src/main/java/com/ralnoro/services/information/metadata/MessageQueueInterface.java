package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The MessageQueueInterface interface provides access to a <code>Queue</code>
 * object.<br>
 * <br>
 * Developers must look at the <code>ClassIdentifier</code> attribute to know
 * the precise type that they are maniplating. The parent object will have this
 * value set to "MessageQueue.*", or for example (in the case of MSMQ) it would
 * be "MessageQueue.MSMQ".
 * 
 * @see QueueManagerInterface
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface MessageQueueInterface extends MetadataInterface {
    /**
     * The built in type for a queue.
     */
    public static final String SASMESSAGEQUEUE = "SASMessageQueue";

    /**
     * The protocol for MSMQ queue managers.
     */
    public static final String PROTOCOL_MSMQ = "MSMQ";

    /**
     * The protocol for MQSeries queue managers.
     */
    public static final String PROTOCOL_MQSERIES = "MQSERIES";

    /**
     * The protocol for Websphere queue managers.
     */
    public static final String PROTOCOL_WEBSPHERE = "Websphere";

    /**
     * The transport type for WebSphere queue types across the network
     */
    public static final String WEBSPHERE_TRANSPORT_MQ = "MQSERIES";

    /**
     * The transport type for WebSphere queue types across the network using the
     * MQSeries Client
     */
    public static final String WEBSPHERE_TRANSPORT_MQ_CLIENT = "MQSERIES-C";

    /**
     * The class identifier for an MSMQ server type
     */
    public static final String CLASSIDENTIFIER_MSMQ = "MessageQueue.MSMQ";

    /**
     * The class identifier for an WebSphere server type
     */
    public static final String CLASSIDENTIFIER_WEBSPHERE = "MessageQueue.Websphere";

    /**
     * The Smart Object Type of a message queue.
     */
    public static final String SMART_OBJECT_TYPE = "MessageQueue";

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
     * The physical address for the queue.
     * 
     * @return the address
     * @throws ServiceException
     *             an error has occurred while processing the request
     * @throws RemoteException
     *             an error has occurred while communicating with an underlying
     *             service
     */
    public String getQueueURI() throws ServiceException, java.rmi.RemoteException;

    /**
     * Return the server connection to associate with the queue.
     * 
     * @return the queue's connection
     * @throws ServiceException
     *             an error has occurred while processing the request
     * @throws RemoteException
     *             an error has occurred while communicating with an underlying
     *             service
     */
    public TCPIPConnectionInterface getServerConnection()
            throws ServiceException, java.rmi.RemoteException;

    /**
     * Set the server connection to associate with the queue
     * 
     * @param serverConnection
     *            the connection to the server which will manage the queue
     * @throws ServiceException
     *             an error has occurred while processing the request
     * @throws RemoteException
     *             an error has occurred while communicating with an underlying
     *             service
     */
    public void setServerConnection(TCPIPConnectionInterface serverConnection)
            throws ServiceException, java.rmi.RemoteException;

}
