/*
 * Serializable result pairing a metadata resource with a list of granted strings; the list
 * reference is stored and returned as given, without copying, so callers share the same list.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.information.metadata.MetadataInterface;

import java.io.Serializable;
import java.util.List;

public class AuthorizationObjectsResult implements Serializable
{ 
  private static final long serialVersionUID = 1L;

  private MetadataInterface resource;
  private List<String> granted;
  
  public AuthorizationObjectsResult(MetadataInterface resource, List<String> granted){
    this.resource = resource;
    this.granted = granted;    
  }
  
  public MetadataInterface getResource(){
    return this.resource;
  }
  
  public List<String> getGranted(){
    return this.granted;
  }
  
}
