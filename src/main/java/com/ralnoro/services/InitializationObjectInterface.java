package com.ralnoro.services;

import java.io.Serializable;

/**
 * The InitializationObjectInterface declares that it's implementers 
 * may expose a 'special object' describing how they 
 * should be initialized.  
 */
public
interface InitializationObjectInterface
   extends Serializable
{
  /**
   * Return an object describing how the services is to be
   * initialized.
   * 
   * @return the initialization object
   */
  public Object getInitializationObject();
  
}
