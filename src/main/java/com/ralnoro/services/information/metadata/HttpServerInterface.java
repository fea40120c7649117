package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 HttpServerInterface represents basic attributes for an HTTP server.
 */

@SASScope("ALL")
@BinaryCompatibilityOnly
public interface HttpServerInterface extends ServerComponentInterface {

	/**
	 * Authentication type values carried as plain strings; the three constants differ only in
	 * their text.
	 */
	public final static String METADATA_AUTHENTICATION_TYPE = "metadata";
	public final static String USERPASS_AUTHENTICATION_TYPE = "user/password";
	public final static String NONE_AUTHENTICATION_TYPE = "none";

	/* get the base url */
	public String getUrl() throws ServiceException, RemoteException;
 
	/* set the proxy url */
	public void setProxyUrl(String url) throws ServiceException, RemoteException;
 
	/* get the proxy url */
	public String getProxyUrl() throws ServiceException, RemoteException;
 
	/**
	 * Raw List; the element type is not declared here.
	 */
	public List getDomains()throws ServiceException, RemoteException ;
  
	/* set the authentication string */
	public void setAuthenticationType(String proxyAuthentication) throws ServiceException, RemoteException;
 
	/* get the authentication string */
	public String getAuthenticationType() throws ServiceException, RemoteException;

}
