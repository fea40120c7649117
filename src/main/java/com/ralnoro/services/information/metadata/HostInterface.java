package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.List;

public interface HostInterface extends MetadataInterface {
  
   public String getHostName() throws RemoteException, ServiceException;

   public List<?> getDeployedComponents() throws RemoteException, ServiceException;

  
   public InetAddress getHost() throws RemoteException, ServiceException;

   /**
    * Sets the current host name for this Host object
    * @param hostName the local host name for the machine host. This can be the ip or DNS server name
    * @throws RemoteException  Thrown when any unexpected exception or error was caused due to
    * communication failure between the client and the server.
    * @throws ServiceException Thrown when any unexpected or documented error was encountered by the system
    */
   void setHostName(String hostName) throws RemoteException, ServiceException;

}
