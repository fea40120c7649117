/*
 * Holds eleven descriptive attributes of a software component as a Serializable, mutable value
 * object. Values are supplied either all at once through the full constructor or one by one
 * through the setters, and the getters read them back unchanged. toString joins every field into
 * one line for display. No method validates or normalizes a value.
 */
package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/**
 * This is a helper class for holding software component attributes.
*/
public class SoftwareComponentAttributes implements Serializable {

    /**
     * Fixed serial version id; changing it makes instances serialized earlier fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = -4779509866948868559L;
    
    //fields
    private String softwareVersion = null;
    /**
     * Major and minor default to -1 when neither the full constructor nor a setter supplies them,
     * so -1 marks an unset number.
     */
    private int major = -1 ;
    private int minor = -1;
    private String vendor = null;
    private String specVersion = null;
    private String specVendor = null;
    private String vendorIdentifier = null;
    private String classIdentifier = null;
    private String productName = null;
    private String platform = null;
    private String productIdentifier = null;

    /**
     * Leaves every string field null and both numbers at -1; callers fill values through the
     * setters.
     */
    public SoftwareComponentAttributes() {
    }

    /**
     * Each argument is stored as given with no checks, so null strings and negative numbers are
     * accepted.
     */
    public SoftwareComponentAttributes(String softwareVersion, int major, int minor, String vendor,
            String specVersion, String specVendor, String vendorIdentifier, String classIdentifier,
            String productName, String platform, String productIdentifier) {
        this.softwareVersion = softwareVersion;
        this.major = major;
        this.minor = minor;
        this.vendor = vendor;
        this.specVersion = specVersion;
        this.specVendor = specVendor;
        this.vendorIdentifier = vendorIdentifier;
        this.classIdentifier = classIdentifier;
        this.productName = productName;
        this.platform = platform;
        this.productIdentifier = productIdentifier;
    }

    @Override
    public String toString() {
        StringBuffer b = new StringBuffer();
        // String concatenation prints null fields as the text "null", so a default instance
        // renders as "null -1.-1 null  null/null-null  null null@null  null"; with major 9 and
        // minor 4 the middle reads "9.4".
        b.append(this.softwareVersion + " " + this.major + "." + this.minor + " " + this.vendor + "  " + this.specVersion
                + "/" + this.specVendor + "-" + this.vendorIdentifier + "  " + this.classIdentifier + " "
                + this.productName + "@" + this.platform + "  " + this.productIdentifier);
        return b.toString();

    }

    /**
     * The accessors are final, so subclasses cannot change how a field is read or written.
     */
    public final String getClassIdentifier() {
        return classIdentifier;
    }

    public final void setClassIdentifier(String classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public final int getMajor() {
        return major;
    }

    public final void setMajor(int major) {
        this.major = major;
    }

    public final int getMinor() {
        return minor;
    }

    public final void setMinor(int minor) {
        this.minor = minor;
    }

    public final String getPlatform() {
        return platform;
    }

    public final void setPlatform(String platform) {
        this.platform = platform;
    }

    public final String getProductName() {
        return productName;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final String getProductIdentifier() {
        return productIdentifier;
    }

    public final void setProductIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
    }

    public final String getSoftwareVersion() {
        return softwareVersion;
    }

    public final void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public final String getSpecVendor() {
        return specVendor;
    }

    public final void setSpecVendor(String specVendor) {
        this.specVendor = specVendor;
    }

    public final String getSpecVersion() {
        return specVersion;
    }

    public final void setSpecVersion(String specVersion) {
        this.specVersion = specVersion;
    }

    public final String getVendor() {
        return vendor;
    }

    public final void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public final String getVendorIdentifier() {
        return vendorIdentifier;
    }

    public final void setVendorIdentifier(String vendorIdentifier) {
        this.vendorIdentifier = vendorIdentifier;
    }

}
