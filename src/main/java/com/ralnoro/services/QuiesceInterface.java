package com.ralnoro.services;

import com.ralnoro.services.user.UserContextInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Indicates that the remote services should stop accepting new
 * requests, but continue processing current requests.
 * 
 */
public interface QuiesceInterface extends Remote {

  /**
   * Quiesce the service.
   * 
   * @param user a UserContextInterface or null.
   * 
   * @exception ServiceException
   * @exception QuiesceException if the service cannot be 
   * quiesced
   * @exception RemoteException
   */
  public void quiesce(UserContextInterface user)
          throws ServiceException, QuiesceException, RemoteException;
          
  /**
   * Resume the service from a quiesced state.
   * 
   * @param user a UserContextInterface or null.
   * 
   * @exception ServiceException
   * @exception QuiesceException if the service cannot resume
   * from a quiesced state 
   * @exception RemoteException
   */
  public void resume(UserContextInterface user)
          throws ServiceException, QuiesceException, RemoteException;

}
