package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * An interface to hold the properties for the PropertyGroup.
 */

@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public interface PropertyGroupInterface
        extends MetadataInterface {

  /**
   * Get the flag indicating if this group should be hidden
   *
   * @return indicates whether the object should be hidden
   */
  public boolean isVisible()
          throws ServiceException, RemoteException;

  /**
   * Sets the flag indicating if this group should be hidden
   *
   * @param visible hint to hide property group
   */
  public void setIsVisible(boolean visible)
          throws ServiceException, RemoteException;

  /**
   * Return the minimum valus
   *
   * @return The minimum number of sets for this property group set.
   */
  public int getMinimum()
          throws ServiceException, RemoteException;

  /**
   * Set the minimum number of properties in a set
   *
   * @param minimum the minimum number of properties in a set
   */
  public void setMinimum(int minimum)
          throws ServiceException, RemoteException;

  /**
   * Get the maximum number of sets to contain
   *
   * @return The maximum number of property sets allowed within this property group
   */
  public int getMaximum()
          throws ServiceException, RemoteException;

  /**
   * Set the maximum number of property sets to contain
   *
   * @param maximum The max number of property sets in this group
   */
  public void setMaximum(int maximum)
          throws ServiceException, RemoteException;

  /**
   * Get the property groups for this property group.  (Breadth)
   *
   * @return Return a List of PropertyGroupInterface for this property group
   */
  public List getSubpropertyGroups()
          throws ServiceException, RemoteException;


  /**
   * Attach a child property group to this group.
   *
   * @param subpropertyGroup The child group
   */
  public void addSubpropertyGroup(PropertyGroupInterface subpropertyGroup)
          throws ServiceException, RemoteException;

  /**
   * Detach the subgroup from this group
   *
   * @param subpropertyGroup The child group
   */
  public void removeSubpropertyGroup(PropertyGroupInterface subpropertyGroup)
          throws ServiceException, RemoteException;

  /**
   * Set the child groups for this group
   *
   * @param subpropertyGroups A List of PropertyGroup objects
   */
  public void setSubpropertyGroups(List subpropertyGroups)
          throws ServiceException, RemoteException;

  /**
   * Return the customizers that are hinted by this property group.
   *
   * @return The list of customizers for this property set
   */
  public List getCustomizers()
          throws ServiceException, RemoteException;

  /**
   * Attach a customizer to the property group
   *
   * @param customizer A customizer object
   */
  public void addCustomizer(SoftwareComponentInterface customizer)
          throws ServiceException, RemoteException;

  /**
   * Detach the customizer from this group.
   *
   * @param customizer a customizer to dettach
   */
  public void removeCustomizer(SoftwareComponentInterface customizer)
          throws ServiceException, RemoteException;

  /**
   * Set the list of customizers
   *
   * @param customizers A List of SoftwareComponent objects
   */
  public void setCustomizers(List customizers)
          throws ServiceException, RemoteException;

  /**
   * Return the {@link AbstractPropertyInterface} objects for this group.
   *
   * @return A List containing the {@link AbstractPropertyInterface} objects
   */
  public List getGroupedProperties()
          throws ServiceException, RemoteException;

  /**
   * Add a property to be contained by this group
   *
   * @param groupedProperty the property to add.
   */
  public void addGroupedProperty(AbstractPropertyInterface groupedProperty)
          throws ServiceException, RemoteException;

  /**
   * Remove the property from this group.
   *
   * @param groupedProperty the property to remove.
   */
  public void removeGroupedProperty(AbstractPropertyInterface groupedProperty)
          throws ServiceException, RemoteException;

  /**
   * Set the grouped properties for this group
   *
   * @param groupedProperties a List of Property or Property set objects
   */
  public void setGroupedProperties(List groupedProperties)
          throws ServiceException, RemoteException;

  /**
   * Return an object encapsulating the portilizable contents of this property group.
   */
  public PortalProperties getPortalProperties()
          throws ServiceException, RemoteException;
}
