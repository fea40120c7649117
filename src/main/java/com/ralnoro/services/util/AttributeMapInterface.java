package com.ralnoro.services.util;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * <tt>AttributeMapInterface</tt> is the interface that forces the default
 * implementation of a map of attributes.
 */
@SASScope( "ALL" )
@BinaryCompatibilityOnly
public interface AttributeMapInterface extends Remote
{


    /**
     * A method to get the first String value for the specific attribute.
     * The attribute name cannot be null.
     * 
     * @param attributeName The String value of the attribute.
     * @return The first value of the attribute; <tt>null</tt> if the specified
     *          attributeName does not exist.
     * @exception RemoteException if a remote exception occurs.          
     */
    public String getAttribute( String attributeName )
    throws RemoteException;
    
    
    /**
     * A method to get all of the values for the specified attribute.
     * The attribute name cannot be null.
     * 
     * @param attributeName The String value of the attribute.
     * @return The values of the attribute; <tt>null</tt> if the specified
     *          attributeName does not exist.
     * @exception RemoteException if a remote exception occurs.          
     */
    public String[] getAttributes( String attributeName )
    throws RemoteException;
    
    
    /**
     * A method to set the attribute of a String value.
     * The attribute name and value cannot be null.
     * 
     * @param attributeName The String value of the attribute
     * @param value The new value of the attribute.
     * @exception RemoteException if a remote exception occurs.          
     * @exception IllegalArgumentException the attribute name is null.
     */
    public void setAttribute( String attributeName, String value )
           throws RemoteException, IllegalArgumentException;
    
    
    /**
     * A method to add an additional String value for the specified attribute.
     * The attribute name and value cannot be null.
     * 
     * @param attributeName The String value of the attribute.
     * @param value The new String value for the attribute.
     * @exception RemoteException if a remote exception occurs.          
     * @exception IllegalArgumentException the attribute name is null.
     */
    public void addAttribute( String attributeName, String value )
           throws RemoteException, IllegalArgumentException;
    
    
    /**
     * A method to get a set of the currently stored attribute names.
     * 
     * @return A list of attribute names, which is empty if there are no
     *         names.
     * @exception RemoteException if a remote exception occurs.          
     */
    public String[] listAttributeNames()
    throws RemoteException;
    
    
}
