package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * An interface to hold Property Set information.
 */

public interface PropertySetInterface
        extends MetadataInterface {

  /**
   * Get the properties in this set
   *
   * @return a List of Property objects
   */
  public List getSetProperties()
          throws ServiceException, RemoteException;

  /**
   * Add a property to the set.
   *
   * @param setProperty the property to add
   */
  public void addSetProperty(PropertyInterface setProperty)
          throws ServiceException, RemoteException;

  /**
   * Remove a property from the set.
   *
   * @param setProperty the property to remove
   */
  public void removeSetProperty(PropertyInterface setProperty)
          throws ServiceException, RemoteException;

  /**
   * Set the List of {@link PropertyInterface} objects for this group
   *
   * @param setProperties A List of Property objects
   */
  public void setSetProperties(List setProperties)
          throws ServiceException, RemoteException;

  /**
   * Associate this set with a given MetadataObject referenecd.
   *
   * @param owningObject the object to associate the property set with
   */
  public void setOwningObject(MetadataInterface owningObject)
          throws ServiceException, RemoteException;

  /**
   * Get the MetadataObject associated with this property set.
   *
   * @return the {@link MetadataInterface} associated with this property set.
   */
  public MetadataInterface getOwningObject()
          throws ServiceException, RemoteException;

  /**
   * Set the user hint associated with how the set should be used.
   *
   * @param setRole The set role description
   */
  public void setSetRole(String setRole)
          throws ServiceException, RemoteException;

  /**
   * Get the set role associated with this property set.
   *
   * @return the user role associated with this property set.
   */
  public String getSetRole()
          throws ServiceException, RemoteException;
}
