package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The TCPIPConnectionInterface object represents metadata
 * of OMI and OMR connections.  It holds the host ( computer domain name or IP), port number,
 * and "service" of the machine you want to connect to.
 *
 * It has all the same behavior as {@link ConnectionInterface}.
 * 
 *
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface TCPIPConnectionInterface extends ConnectionInterface {

  //  host

  /**
   * Gets the host name or IP address for use with the TCP/IP network collection.
   *
   *  @return the host name or IP address for use with the TCP/IP network collection. 
  * @throws ServiceException an exception within an IOM function
	 * @throws RemoteException Communication failure between client and server
	 */

  public String getHost()  throws ServiceException, RemoteException;
  
  /**
   * Sets the host name or IP address for use with the TCP/IP network collection.
   *
   *  @param host,  the host name or IP address for use with the TCP/IP network collection. 
   * @throws ServiceException an exception within an IOM function
	 * @throws RemoteException Communication failure between client and server
	 */

  public void setHost(String host)  throws ServiceException, RemoteException;
  
  //  service
  /**
   * Gets the service name or number for use with the TCP/IP network collection.
   *
	 * @return the service name or number for use with the TCP/IP network collection. 
   * @throws ServiceException an exception within an IOM function
	 * @throws RemoteException Communication failure between client and server
	 */

  public String getService()  throws ServiceException, RemoteException;

  /**
   * Sets the service name or number for use with the TCP/IP network collection.
   *
	 * @param service, the service name or number for use with the TCP/IP network collection.
   * @throws ServiceException an exception within an IOM function
	 * @throws RemoteException Communication failure between client and server
	 */

  public void setService(String service)  throws ServiceException, RemoteException;
  
  //  port
  /**
   * Gets the the port number for use with TCP/IP network collections.
	 * @return the port number for use with TCP/IP network collections. 
   * @throws ServiceException an exception within an IOM function
	 * @throws RemoteException Communication failure between client and server
	 */

  public int getPort()  throws ServiceException, RemoteException; 
  
  /**
   * Sets the the port number for use with TCP/IP network collections.
	* @param port, the port number for use with TCP/IP network collections. 
	* @throws ServiceException an exception within an IOM function
	* @throws RemoteException Communication failure between client and server
   */
  public void setPort(int port)  throws ServiceException, RemoteException;   

}
