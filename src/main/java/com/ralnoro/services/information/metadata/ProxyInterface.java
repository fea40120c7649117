/*
 * Extends a TCP/IP connection with a scheme and a path, plus getURI and setURI that read and write
 * the connection as a single URI; the scheme accessors declare only RemoteException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

/**
 * An HTTP or HTTPS proxy connection, set and read as a URI.
 */
public interface ProxyInterface extends TCPIPConnectionInterface {

	public String getPath() throws ServiceException, RemoteException;

	public void setPath(String path) throws ServiceException, RemoteException;

	public String getScheme() throws RemoteException;

	public void setScheme(String scheme) throws RemoteException;

	public String getURI() throws ServiceException, RemoteException;

	public void setURI(String uri) throws ServiceException, RemoteException;
}
