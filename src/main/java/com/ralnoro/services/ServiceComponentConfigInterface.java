package com.ralnoro.services;

import com.ralnoro.metadata.remote.ServiceComponent;

import java.io.File;

import org.w3c.dom.Document;

/**
 * This is the contract for a service component's configuration: it exposes the configuration as a
 * DOM document, merges it from a file, writes it to a file, and names it.
 */
public
interface ServiceComponentConfigInterface{
  
  /**
   * Return whether the configuration is updateable
   * 
   * @return true if the configuration can be updated
   */
  public boolean isConfigurationUpdateable();

  /**
   * Return the document associated with the configuration.
   * 
   * @return the document representing the configuration
   * @exception ServiceException
   */
  public Document getDocument()
          throws ServiceException;

  /**
   * Unlike getDocument, this takes the component to build the document from, and failures surface
   * as ServiceException.
   */
  public Document createDocument(ServiceComponent serviceComponent)
	  throws ServiceException;
	  
  /**
   * The merge reads from mergeFile for source, and failures are reported as ServiceException.
   */
  public void mergeConfigFromFile(ServiceComponent source, File mergeFile)
          throws ServiceException;

  /**
   * Save the current configuration to disk
   * 
   * @param target
   * @param serviceComponent
   */
  public void writeServiceConfigToFile(File target, ServiceComponent serviceComponent)
          throws ServiceException;

  /**
   * Return the current name associated with configuration information.
   * 
   * @return the name of the config
   */
  public String getConfigName();

  /**
   * Set the name associated with the configuration information.
   */
  public void setConfigName(String configName);

}
