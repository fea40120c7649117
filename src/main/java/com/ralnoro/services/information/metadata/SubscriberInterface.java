package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This interface describes standard Subscriber metadata object capabilities.
 *
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface SubscriberInterface extends MetadataInterface {
	
	/**
	 * Attribute value for a content subscrtiber
	 */
	public static final int SUBSCRIBER_CONTENT = 1;
	
	/**
	 * Attribute value for an event subscriber
	 */
	public static final int SUBSCRIBER_EVENT = 2;
	
	/**
	 * Gets the metadata representation of the <code>Person</code> that this Subscriber represents. 
	 * 
	 * @return The metadata representation of the Person that this Subscriber represents. 
	 * @throws ServiceException DMUser is not authorized to view this metadata   
	 * @throws RemoteException Communication failure between client and server
	 */
	
	public PersonInterface  getPerson()  throws ServiceException, RemoteException;

	/**
	 * Sets the metadata representation of the <code>Person</code> that this Subscriber 
	 * represents. 
	 * @param contextUser the metadata representation of the Person that this 
	 * Subscriber represents. 
	 * 
	 * @throws ServiceException this operation is not supported for this Metadata Object or
	 * DMUser is not authorized to write to the object or
	 * failure due to object's current state (NotLocked, Reserved, etc.)
	 * @throws RemoteException Communication failure between client and server

	 */
	
	public void setPerson(PersonInterface contextUser)  throws ServiceException, RemoteException;

  /**
   * Return the abriviation for the type of delivery transport the
   * subscriber is to use.
   */
  public String getDeliveryTransport() throws ServiceException, RemoteException;

  
	/**
	 * Sets the delivery transport used by this subscriber..
	 * 
	 * @param transport The abriviated name for the delivery transport used by this Subscriber.
	 * @throws ServiceException this operation is not supported for this Metadata Object or
	 * DMUser is not authorized to write to the object or
	 * failure due to object's current state (NotLocked, Reserved, etc.)
	 * @throws RemoteException Communication failure between client and server
	 */
	public void setDeliveryTransport(String transport) throws ServiceException, RemoteException;

	/**
   * Returns a GenericRepositoryObject that represents the queue. If no 
   * queue is associated with the subscriber then the subscriber is added
   * to the message queue and a default queue name is generated and created.
   * 
	 * @return the MessageQueueInterface object by the subscriber
	 * @throws ServiceException this operation is not supported for this Metadata Object or
	 * failure due to object's current state (NotLocked, Reserved, etc.)
	 * @throws RemoteException Communication failure between client and server
	 */
	public MessageQueueInterface getMessageQueue() throws ServiceException, RemoteException;
   
   /**
    * Returns a GenericRepositoryObject that represents the queue. If no 
    * queue is associated with the subscriber then the subscriber is added
    * to the message queue . If the create flag is set to true, then
    * a default queue name is generated and created.
    * 
    * @param create whether or not to create the queue (use false if unsure)
    * @return the MessageQueueInterface object  by the subscriber
    * @throws ServiceException this operation is not supported for this Metadata Object or
    * failure due to object's current state (NotLocked, Reserved, etc.)
    * @throws RemoteException Communication failure between client and server
    */
	public MessageQueueInterface getMessageQueue( boolean create ) throws ServiceException, RemoteException;
  /**
   * Registers a reference to a message queue if it is not already registered
   * 
	 * @param messageQueue A reference to the message queue that this Subscriber 
   * should use. 
	 * @throws ServiceException this operation is not supported for this Metadata Object or
	 * failure due to object's current state (NotLocked, Reserved, etc.)
	 * @throws RemoteException Communication failure between client and server
	 */
  public void setMessageQueue(MessageQueueInterface messageQueue) throws ServiceException, RemoteException;

  /**
	 * @return the name of the queue that this subscriber should use
	 * @throws ServiceException this operation is not supported for this Metadata Object or
	 * failure due to object's current state (NotLocked, Reserved, etc.)
	 */
	public String getQueueName() throws ServiceException, RemoteException;

  /**
	 * @param queueName The name of the queue that this Subscriber should use
	 * @throws ServiceException this operation is not supported for this Metadata Object or
	 * DMUser is not authorized to write to the object or
	 * failure due to object's current state (NotLocked, Reserved, etc.)
	 * @throws RemoteException Communication failure between client and server
	 */
	public void setQueueName(String queueName) throws ServiceException, RemoteException;

	/**
	 * Returns a data structure representing the content repository and 
   * published item information that represents the directory in a content 
   * repository where  this subscriber will deliver content. The 
   * DirectoryInterface normally represents
   * a folder in a Content Management Repository(ContentServer)or can represent
   * a path to a directory in a file system. The String return is the name
   * of the published item in the ContentServer or the path to a file in
   * a file system.
   * 
	 * @return the data structure intended to be used to access returned <code>ContentDestination</code>.
	 * @throws ServiceException ht editor methods are not supported by this object or
	 * failure due to object's current state (NotLocked, Reserved, etc.)
	 * @throws RemoteException Communication failure between client and server
	 */
	public ContentDestination getContentDestination()   throws ServiceException, RemoteException;

	/**
	 * Point this subscriber to a content destination.
	 * 
	 * @param di An reference to a DirectoryInterface object
	 * @param destinationLocation The path to the destination.
	 * @throws ServiceException ht editor methods are not supported by this object or
	 * failure due to object's current state (NotLocked, Reserved, etc.)
	 * @throws RemoteException Communication failure between client and server
	 */
	public void setContentDestination(DirectoryInterface di,String destinationLocation)  throws ServiceException, RemoteException;

  /**
   * Returns a container of ContentInterface and EventInterface objects 
   * that the subscriber is subscribed to.
   * 
	 * @return the what container to put the published content and events in
	 * @throws ServiceException failure due to object's current state (NotLocked, Reserved, 
   *     etc.). ht editor methods are not supported at the Server level
	 */
  public List getSubscribedChannels() throws ServiceException, RemoteException;
  


	
  
  /**
   * This validate method is used ensure that a Subscriber has appropriate properties set.
   * Some subscriber properties are optional, while others are required or set 
   * automatically (e.g., ScheduledEvent and TriggerEvent are only 
   * valid if the the subscriber has been added to the NamedEventFolder in the OMR).
   *
   * @param namedEventFolder the folder that contains ScheduledEvents and NamedEvents 
   * @return <code>ServiceException</code> if the subscriber has invalid properties, null otherwise.
   */
  public ServiceException validate(FolderInterface namedEventFolder) throws RemoteException;

  

}
