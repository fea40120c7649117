package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Interface for all phone numbers
 */

@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public interface PhoneNumberInterface
        extends MetadataInterface {

  /**
   * Get the phone number
   *
   * @return the phone number
   */
  public String getNumber()
          throws ServiceException, RemoteException;

  /**
   * Set the phone number
   *
   * @param number the phone number value
   */
  public void setNumber(String number)
          throws ServiceException, RemoteException;

  /**
   * Get the phone number's type
   *
   * @return the phone number's type
   */
  public String getPhoneType()
          throws ServiceException, RemoteException;

  /**
   * Set the type of phone number
   *
   * @param phoneType the phone number's type
   */
  public void setPhoneType(String phoneType)
          throws ServiceException, RemoteException;
}
