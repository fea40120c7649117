package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The interface for a component that is a queue manager. It contains several Queue objects
 */

@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public interface QueueManagerInterface
        extends ServerComponentInterface {

  /**
   * Retrieve the Queue objects associated with the Queue Manager
   *
   * @return a List containing the Queues associated with the Platform
   *         QueueManager
   */
  public List getQueues()
          throws ServiceException, RemoteException;

  /**
   * Set the queues attached to the queue manager
   */
  public void setQueues(List queues)
          throws ServiceException, RemoteException;
}
