package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.Location;
import com.ralnoro.metadata.remote.impl.LocationImpl;
import com.ralnoro.metadata.remote.impl.LocationImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

import org.apache.logging.log4j.Level;

/**
 * This SAS Information Retrieval object provides access to a SAS Location
 * object stored in a SAS Metadata Repository.
 * <p>
 * This class is CURRENT_VERSION 1.0.
 */
@SASScope
public class OMRLocation extends Metadata implements LocationInterface {

    private static final long serialVersionUID = 1L;

    /**
     * This constant represents the Oldest Version of the OMRLocation object.
     */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
    /**
     * This constant represents the Current Version of the OMRLocation object.
     */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);
    
    /**
     * Class Constructor<br>
     * Constructs an uninitialized instance of an OMRLocation.
     */
    protected OMRLocation(Class theClass) throws RemoteException {
        // For subclasses. No compatibility range is set here.
        super(theClass);
    }

    /**
     * Class Constructor<br>
     * Constructs an uninitialized instance of an OMRLocation.
     */
    public OMRLocation() throws RemoteException {
        this(OMRLocation.class);
    }

    /**
     * Class Constructor<br>
     * Constructs an uninitialized instance of an OMRLocation.
     * @param theObject An object used to determine the correct repository
     *                   where the object is to be constructed or retrieved.
     * @param theClass the specified class
     * @throws RemoteException If there is an underlying communications
     *                         error, the exception is thrown.
     */
    protected OMRLocation(Object theObject, Class theClass) throws RemoteException {
        // theObject decides which repository the object is built in or fetched from. No
        // compatibility range is set here.
        super(theObject, theClass);
    }

    /**
     * Class Constructor<br>
     * Constructs an OMRLocation object, given a reference to an underlying 
     * Location object.
     *
     * @param location Location object
     * @throws RemoteException If there is an underlying communications
     *                         error, the exception is thrown.
     */
    public OMRLocation(Location location) throws RemoteException {
        super(location, OMRLocation.class); 
        // Wrapping an existing Location sets the 0.0 to 1.0 compatibility range.
        setCompatibility(OMRLocation.OLDEST_VERSION, OMRLocation.CURRENT_VERSION);
    }

    /**
     * Class Constructor<br>
     * Constructs an OMRLocation object, given a reference to an underlying
     * LocationImpl object.
     *
     * @param location LocationImpl object
     * @throws RemoteException If there is an underlying communications
     *                         error, the exception is thrown.
     */
    public OMRLocation(LocationImpl location) throws RemoteException {
        super(location, OMRLocation.class); 
        setCompatibility(OMRLocation.OLDEST_VERSION, OMRLocation.CURRENT_VERSION);
    }

    /**
     * Class Constructor<br>
     * Constructs an OMRLocation object, given a reference to an underlying
     * LocationImpl_Stub object.
     *
     * @param location LocationImpl_Stub object
     * @throws RemoteException If there is an underlying communications
     *                         error, the exception is thrown.
     */
    public OMRLocation(LocationImpl_Stub location) throws RemoteException {
        super(location, OMRLocation.class); 
        setCompatibility(OMRLocation.OLDEST_VERSION, OMRLocation.CURRENT_VERSION);
    }

    /**
     * Class Constructor<br>
     * Constructs an OMRLocation object at the given path within the given
     * repository.
     * It is recommended that you use the repository object's addNewItem() method
     * to add new items to the repository, rather than explicitly calling this constructor.
     * @param repos The name of the repository to which the object is to be added.
     * @param name The name of the object.
     * @param parentFolder The folder to which the device should be appended. 
     *                     This value can be null.
     * @throws RemoteException If there is an underlying communications
     *                         error, the exception is thrown.
     */
    public OMRLocation(RepositoryInterface repos, String name, FolderInterface parentFolder) 
        throws RemoteException 
    {
        // Creates the Location on the server first, stamped with the current usage version. No
        // public type is set.
        super(OMRLocation.class);

        // Null arguments are rejected before anything is created on the server.
        if (repos == null || name == null)
            throw new IllegalArgumentException();
        
        // repos must also implement OMIRepositoryInterface, otherwise this cast throws.
        OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;

        try {
            Location l = (Location)omirepository.createMetadata(name, "Location");
            l.setUsageVersion(CURRENT_VERSION.encode());
 
            // A freshly created object is at CURRENT_VERSION, so both compatibility flags are set
            // without a version check.
            _isCompatible = true;
            _isReadCompatible = true;
            _repositoryObject = l;
            _repositoryFlag = 2;
            setRepository(repos);

            if (parentFolder != null) {
                try {
                    parentFolder.addItem(this);
                } catch (Exception ex) {
                    // we've already created the object on the server; 
                    //   make sure we cloean it up
                    l.delete();
                    throw new RuntimeException(ex.getMessage(), ex);
                }
            }
        } catch (ServiceException ex) {
            // A ServiceException here is logged and rethrown unchecked, so no caller gets a
            // location that has no object on the server.
            this.logMessage(Level.WARN,                      
                            RB.getStringResource("Metadata.accessexcept.msg.txt"),
                            "com.ralnoro.services.information.metadata.OMRLocation",
                            ex);
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Returns a String that contains the street address components of a SAS
     * Location object.
     *
     * @return address A SAS Location object.
     * @exception ServiceException Thrown if the address cannot be retrieved.
     * @exception RemoteException Thrown if there is an underlying communication error.
     */
    @Override
    public String getAddress() throws ServiceException, RemoteException {
        
        // Getters need only read compatibility, while setters need full compatibility. An object
        // that is read-compatible only can be read but not changed. The version check runs before
        // checkPulse.
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), 
                                                   CURRENT_VERSION, 
                                                   getUsageVersion());

        checkPulse(true);
        Location location = (Location)_repositoryObject;
        
        return location.getAddress();
    }

    /**
     * Returns a String that contains the subdivision name or number for a 
     * SAS Location object. For example, a state or province. 
     *
     * @return area A SAS Location object.
     * @exception ServiceException Thrown if the area cannot be retrieved.
     * @exception RemoteException Thrown if there is an underlying communication error.
     */
    @Override
    public String getArea() throws ServiceException, RemoteException {

    // Same read-compatibility gate as getAddress, checked before checkPulse.
    if (!_isReadCompatible)
        throw new VersionIncompatibleException(this.getClass().getName(), 
                                               CURRENT_VERSION, 
                                               getUsageVersion());

        checkPulse(true);
        Location location = (Location)_repositoryObject;
        
        return location.getArea();
    }

    /**
     * Returns a String that contains the city name for a SAS Location object.
     *
     * @return city A SAS Location object.
     * @exception ServiceException Thrown if the city cannot be created.
     * @exception RemoteException Thrown if there is an underlying communication error.
     */
    @Override
    public String getCity() throws ServiceException, RemoteException {

    // Same read-compatibility gate as getAddress.
    if (!_isReadCompatible)
        throw new VersionIncompatibleException(this.getClass().getName(), 
                                               CURRENT_VERSION, 
                                               getUsageVersion());

        checkPulse(true);
        Location location = (Location)_repositoryObject;
        
        return location.getCity();
    }

    /**
     * Returns a String that contains the name of the country where 
     * a SAS Location object is located.
     *
     * @return country A SAS Location object.
     * @exception ServiceException Thrown if the country cannot be created.
     * @exception RemoteException Thrown if there is an underlying communication error.
     */
    @Override
    public String getCountry() throws ServiceException, RemoteException {

    // Same read-compatibility gate as getAddress.
    if (!_isReadCompatible)
        throw new VersionIncompatibleException(this.getClass().getName(), 
                                               CURRENT_VERSION, 
                                               getUsageVersion());

        checkPulse(true);
        Location location = (Location)_repositoryObject;
        
        return location.getCountry();
    }

    /**
     * Returns a String that contains the location type for a 
     * SAS Location object. Commonly used location types are:
     * <ul>
     * <li>Company
     * <li>Department
     * <li>Site               
     * <li>Floor   
     * <li>Room   
     * </ul>
     *
     * @return locationType A SAS Location object.
     * @exception ServiceException Thrown if the location type cannot be created.
     * @exception RemoteException Thrown if there is an underlying communication error.
     */
    @Override
    public String getLocationType() throws ServiceException, RemoteException {

    // Same read-compatibility gate as getAddress.
    if (!_isReadCompatible)
        throw new VersionIncompatibleException(this.getClass().getName(), 
                                               CURRENT_VERSION, 
                                               getUsageVersion());

        checkPulse(true);
        Location location = (Location)_repositoryObject;
        
        return location.getLocationType();
    }

    /**
     * Returns a String that contains the postal code (ZIP, or eircode)
     * for a SAS Location object.
     *
     * @return postalCode A SAS Location object.
     * @exception ServiceException Thrown if the postal code cannot be created.
     * @exception RemoteException Thrown if there is an underlying communication error.
     */
    @Override
    public String getPostalCode() throws ServiceException, RemoteException {

    // Same read-compatibility gate as getAddress.
    if (!_isReadCompatible)
        throw new VersionIncompatibleException(this.getClass().getName(), 
                                               CURRENT_VERSION, 
                                               getUsageVersion());

        checkPulse(true);
        Location location = (Location)_repositoryObject;
        
        // The postal code is stored in the Location's PostCode attribute.
        return location.getPostCode();
    }

    /**
     * Sets the street address components for a SAS Location object.
     *
     * @param address A String that contains the address components for the SAS
     * Location object.
     * @exception ServiceException Thrown if the address components cannot be set.
     * @exception RemoteException Thrown if there is an underlying communication error.
     */
    @Override
    public void setAddress(String address) throws ServiceException, RemoteException {

    // Writes need full compatibility, which is stricter than the read check in the getters. The
    // version check runs before checkPulse.
    if (!_isCompatible)
        throw new VersionIncompatibleException(this.getClass().getName(), 
                                               CURRENT_VERSION, 
                                               getUsageVersion());

        checkPulse(true);
        Location location = (Location)_repositoryObject;
        
        location.setAddress(address);
    }

    /**
     * Sets the area for a SAS Location object. The area is a subdivision of a
     * country such as a state or province.
     *
     * @param area A String that contains the area for the SAS Location object.
     * @exception ServiceException Thrown if the area cannot be added.
     * @exception RemoteException Thrown if there is an underlying communication error.
     */
    @Override
    public void setArea(String area) throws ServiceException, RemoteException {

    // Same full-compatibility gate as setAddress.
    if (!_isCompatible)
        throw new VersionIncompatibleException(this.getClass().getName(), 
                                               CURRENT_VERSION, 
                                               getUsageVersion());

        checkPulse(true);
        Location location = (Location)_repositoryObject;
        
        location.setArea(area);
    }

    /**
     * Sets the city for the SAS Location object.
     *
     * @param city A string that contains the city for the SAS Location object.
     * @exception ServiceException Thrown if the city cannot be set.
     * @exception RemoteException Thrown if there is an underlying communication error.
     */
    @Override
    public void setCity(String city) throws ServiceException, RemoteException {

    // Same full-compatibility gate as setAddress.
    if (!_isCompatible)
        throw new VersionIncompatibleException(this.getClass().getName(), 
                                               CURRENT_VERSION, 
                                               getUsageVersion());

        checkPulse(true);
        Location location = (Location)_repositoryObject;
        
        location.setCity(city);
    }

    /**
     * Sets the country for a SAS Location object.
     *
     * @param country A String that contains the country for the SAS Location object. 
     * @exception ServiceException Thrown if the country cannot be set.
     * @exception RemoteException Thrown if there is an underlying communication error.
     */
    @Override
    public void setCountry(String country) throws ServiceException, RemoteException {

    // Same full-compatibility gate as setAddress.
    if (!_isCompatible)
        throw new VersionIncompatibleException(this.getClass().getName(), 
                                               CURRENT_VERSION, 
                                               getUsageVersion());

        checkPulse(true);
        Location location = (Location)_repositoryObject;
        
        location.setCountry(country);
    }

    /**
     * Sets the location type for a SAS Location object.
     * Commonly used location types are:
     * <ul>
     * <li>Company
     * <li>Department
     * <li>Site
     * <li>Floor
     * <li>Room
     * </ul>
     * The same location type can serve as a parent to several different 
     * subestablishment location types. For example, if Site X and Site Y both 
     * contain floors, then Site is the parent of subestablishment types Floor
     * and Room, as well as the parent of all subestablishment locations: 
     *  those whose location type is Floor or Room.
     *
     * @param locationType A String that contains the location type to be associated with
     * the SAS Location object.
     * @exception ServiceException Thrown if the location type cannot be set.
     * @exception RemoteException Thrown if there is an underlying communication error.
     */
    @Override
    public void setLocationType(String locationType) throws ServiceException, RemoteException {

    // Same full-compatibility gate as setAddress.
    if (!_isCompatible)
        throw new VersionIncompatibleException(this.getClass().getName(), 
                                               CURRENT_VERSION, 
                                               getUsageVersion());

        checkPulse(true);
        Location location = (Location)_repositoryObject;
        
        location.setLocationType(locationType);
    }

    /**
     * Sets the postal code for a SAS Location object.
     *
     * @param postalCode A string that contains the postal code for the SAS 
     * Location object.
     * @exception ServiceException Thrown if the postal code cannot be set.
     * @exception RemoteException Thrown if there is an underlying communication error.
     */
    @Override
    public void setPostalCode(String postalCode) throws ServiceException, RemoteException {

    // Same full-compatibility gate as setAddress.
    if (!_isCompatible)
        throw new VersionIncompatibleException(this.getClass().getName(), 
                                               CURRENT_VERSION, 
                                               getUsageVersion());

        checkPulse(true);
        Location location = (Location)_repositoryObject;
        
        // Writes the PostCode attribute read by getPostalCode.
        location.setPostCode(postalCode);
    }
}
