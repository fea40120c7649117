package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The LocationInterface interface provides an interface for working with Location properties in
 * a SAS metadata repository.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface LocationInterface extends MetadataInterface
{
	/**
	 * Returns the location type.
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public String getLocationType()
		throws ServiceException, RemoteException;

	/**
	 * Sets the location type.
	 * @param locationType
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public void setLocationType(String locationType)
		throws ServiceException, RemoteException;

	/**
	 * Returns the address.
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public String getAddress()
		throws ServiceException, RemoteException;

	/**
	 * Sets the address.
	 * @param address
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public void setAddress(String address)
		throws ServiceException, RemoteException;

	/**
	 * Returns the city.
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public String getCity()
		throws ServiceException, RemoteException;

	/**
	 * Sets the city.
	 * @param city
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public void setCity(String city)
		throws ServiceException, RemoteException;		
		
	/**
	 * Returns the postal code.
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public String getPostalCode()
		throws ServiceException, RemoteException;

	/**
	 * Sets the postal code.
	 * @param postalCode
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public void setPostalCode(String postalCode)
		throws ServiceException, RemoteException;

	/**
	 * Returns the area.
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public String getArea()
		throws ServiceException, RemoteException;

	/**
	 * Sets the area.
	 * @param area
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public void setArea(String area)
		throws ServiceException, RemoteException;

	/**
	 * Returns the country.
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public String getCountry()
		throws ServiceException, RemoteException;

	/**
	 * Sets the country.
	 * @param country
	 * @exception ServiceException
	 *            when an error occurred while processing the request.
	 * @exception RemoteException
	 *            when an error occurred while communicating with an underlying service.
	 */
	public void setCountry(String country)
		throws ServiceException, RemoteException;

}
