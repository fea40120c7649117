package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.Filter;

/**
 * GuidFilter serves to filter an object by its Guid string. 
 * Retrieving an object using this filter will return any objects
 * with an external identity Identifier that matches the 'Guid' string passed in.
 */

@SASScope("ALL")
@BinaryCompatibilityOnly
public class GuidFilter extends Filter {


    /**
     * Fixed serialization id; changing it stops stored filters written with this value from being
     * read back.
     */
    private static final long serialVersionUID = -8226848587361336820L;

    ///////////////////////////////////////////
    //   Constants
    ///////////////////////////////////////////

    /** Initial length for XML select template string. */
    private static final int SELECT_BUFFER_INIT = 128;

    ///////////////////////////////////////////
    //   Instance Variables
    ///////////////////////////////////////////

    /**
     the guid to filter on
     */
    protected String _guid;

    ///////////////////////////////////////////
    //    Constructors
    ///////////////////////////////////////////

    /** Default constructor.
	 *  Set the guid to null  
     */
    public GuidFilter() {
        _guid = null;
    }

	/** Constructor to set guid.
	 *@param guid the guid string to filter on
	 */
	public GuidFilter(String guid) {
		_guid = guid;
	}

	/** Set the guid.
	 *@param guid the guid string to filter on
	 */
	public void setGuid(String guid) {
		_guid = guid;
	}
	///////////////////////////////////////////
    //    Method
    ///////////////////////////////////////////

    /**
     * Gets the Guid select string for filter.
     * @return the guid selection expression, empty if no guid is set
     */
    public String getGuidSelectString() {
        StringBuffer buffer = new StringBuffer(SELECT_BUFFER_INIT);
		// With no guid the string stays empty, and getXMLSelectString then returns "" instead of
		// an XMLSelect element.
		if (_guid != null)
			buffer.append("[ExternalIdentities/*[@Identifier='"+ _guid + "']]");
        return buffer.toString();
    }

    ///////////////////////////////////////////
    //    FilterInterface methods
    ///////////////////////////////////////////

    /**
     * Builds an XML Select filter for use in a QueryList command.
     * @return a String containing the expression, empty if no guid is set.
     */
    public String getXMLSelectString() {
        StringBuffer buffer = new StringBuffer(SELECT_BUFFER_INIT);

        String guidString = getGuidSelectString();

        // Any empty select string means no guid was set, so the filter contributes nothing to the
        // query.
        if (guidString != null && guidString.length() != 0) {
            buffer.append("<XMLSelect search=\"*");
            buffer.append(guidString);
            buffer.append("\" />\n");
            return buffer.toString();
        }
        else
            return "";
    }

    /**
     * Returns an LDAP query string for this filter.
     * @return an LDAP query string for this filter
     */
    public String getLdapString() {
        // LDAP and both DAV searches return this marker string rather than throwing.
        return UNSUPPORTED;
    }
	
   /**
	 * Method getDavBasicSearchString.
	 * @return String
	 */
	public String getDAVBasicSearchString() {
		return UNSUPPORTED;
	}

	/**
	 * Method getDavSQLString.
	 * @return String
	 */
	public String getDAVSQLString() {
		return UNSUPPORTED;
	}

}
