package com.ralnoro.services;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import org.w3c.dom.Document;

/**
 * The <code>DocumentServiceConfigAdapterInterface</code> provides an interface
 * for objects that wish to provide a late binding option for supporting
 * multiple different representations of service configuration information
 * stored in the form of XML documents.<p>
 * 
 * Classes that implement this interface would therefore extract service
 * configuration information in a document of a specific format and return
 * a handler object for the resulting configuration information to be used
 * to configure one or more service instances.
 * 
 */

@SASScope("ALL") 
@BinaryCompatibilityOnly
public
interface DocumentServiceConfigAdapterInterface {
  
  /**
   * Create a service configuration object appropriate for the
   * document passed in. It is up to the implementor of the method
   * to confirm whether or not the Document is the type expected.
   * 
   * @param document the document for the service
   * config to use
   * @return AbstractServiceComponentConfig
   * @exception ServiceException
   */
  public AbstractServiceComponentConfig createConfigFromDocument(Document document)
          throws ServiceException;

}
