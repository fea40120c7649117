package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A prototype property represents an abstract property.
 */

@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public interface PrototypePropertyInterface
        extends AbstractPropertyInterface {

  /**
   * Get the prototype which it is associated with.
   *
   * @return The Prototype it is a member of.
   */
  public PrototypeInterface getOwningPrototype()
          throws ServiceException, RemoteException;


  /**
   * Associate this property with a prototype.
   *
   * @param prototype the type of prototype
   */
  public void setOwningPrototype(PrototypeInterface prototype)
          throws ServiceException, RemoteException;

}
