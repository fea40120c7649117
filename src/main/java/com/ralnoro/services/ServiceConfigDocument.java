package com.ralnoro.services;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import org.w3c.dom.Document;

/**
 * ServiceConfigDocument encapsulates the Document 
 * that contains a Services initialization data as well as 
 * the name to use for that data if it is being stored.
 * 
 * 
 */
@SASScope("ALL")	
@BinaryCompatibilityOnly
public
final class ServiceConfigDocument
  {
    /**
     * This is never null after construction, because setConfigName rejects null.
     */
    private String _configName;
    /**
     * This is not checked for null and is set only by the constructor, since setDocument is
     * private.
     */
    private Document _document;
    
    /**
     * Constructor
     * @param configName
     * @param document
     */
    public ServiceConfigDocument(String configName, Document document){
      setConfigName(configName);
      setDocument(document);
    }
    
    /**
     * @return Returns the configName.
     */
    public String getConfigName() {
      return _configName;
    }

    
    /**
     * @return Returns the document.
     */
    public Document getDocument() {
      return _document;
    }

    

    /**
     * @param configName The configName to set.
     */
    public void setConfigName(String configName) {
      // A null name throws IllegalArgumentException. From the constructor this happens before the
      // document is stored, so no instance is created.
      if(configName == null){
        throw new IllegalArgumentException(
    		RB.getStringResource( "IllegalArgument.configName.ex.txt" ) );    
      }
      _configName = configName;
    }

    
    /**
     * @param document The document to set.
     */
    private void setDocument(Document document) {
      _document = document;
    }
  }
