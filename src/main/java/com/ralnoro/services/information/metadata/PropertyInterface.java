package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Interface to identify a property.
 */

public interface PropertyInterface
        extends AbstractPropertyInterface {

  /**
   * Get the value of key for which the property is associated with
   *
   * @return Return a key suitable for programmtic use.
   */
  public String getKey()
          throws ServiceException, RemoteException;

  /**
   * Set the associated property key to use for this property.
   *
   * @param key The property key
   */
  public void setKey(String key)
          throws ServiceException, RemoteException;

  /**
   * Get the value of the property
   *
   * @return return the value for the property
   */
  public String getValue()
          throws ServiceException, RemoteException;

  /**
   * Set the value of the property.
   *
   * @param value The property value
   */
  public void setValue(String value)
          throws ServiceException, RemoteException;

  /**
   * Get The SQL Supported datatype for this property.
   *
   * @return A Java.sql.Types valud identifying the property SQL support type
   */
  public int getSQLType()
          throws ServiceException, RemoteException;

  /**
   * Set the SQL datatype of this property
   *
   * @param sqlType The SQL type for this property
   */
  public void setSQLType(int sqlType)
          throws ServiceException, RemoteException;

  /**
   * Get the persistant data associated with this property
   *
   * @return Return the textstore containing the configuration text for this property
   */
  public TextStoreInterface getConfigurationText()
          throws ServiceException, RemoteException;

  /**
   * Set the text which contains the configuration information for this object.
   *
   * @param configurationText The TextStore pointing to the configuration text for this property
   */
  public void setConfigurationText(TextStoreInterface configurationText)
          throws ServiceException, RemoteException;


  /**
   * Set the value of the delimiter for a multi valued property. Else null
   */
  public void setDelimiter(String delimiter)
          throws ServiceException, RemoteException;

  /**
   * Get the value of the delimiter for multi valued properties. Null for single valued properties.
   */
  public String getDelimiter()
          throws ServiceException, RemoteException;

  /**
   * Get the object associated with setting on this property
   */
  public MetadataInterface getAssociatedObject()
          throws ServiceException, RemoteException;

  /**
   * The property may or may not be updated
   */
  public boolean isUpdateable()
          throws ServiceException, RemoteException;

  /**
   * Set the updateable value of the property.
   */
  public void setUpdateable(boolean updateable)
          throws ServiceException, RemoteException;
}
