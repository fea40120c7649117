package com.ralnoro.services;

/**
 * An interface that defines a merge policy.
 * 
 */
 public
 interface MergePolicy
    {            
    /**
    * define if there is policy for replacing an existing 
    * object by the same name. 
    */
    public boolean isOKToReplace();
  }
