// Stand-in for the metadata server: a TCP/IP connection to a server.
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface TCPIPConnection extends Root {

	AssociationList getProperties() throws RemoteException, MdException;

	String getCommunicationProtocol() throws RemoteException;

	void setCommunicationProtocol(String protocol) throws RemoteException;

	String getHostName() throws RemoteException;

	void setHostName(String hostName) throws RemoteException;

	String getPort() throws RemoteException;

	void setPort(String port) throws RemoteException;

	String getService() throws RemoteException;

	void setService(String service) throws RemoteException;
}
