package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;

/**
 * Id Filter - This filter will return the object whose metadata Id
 * matches the id parameter.
 */

public class IdFilter extends Filter implements FilterInterface {


    private static final long serialVersionUID = 2236133050172666070L;

    ///////////////////////////////////////////
    //   Member variables
    ///////////////////////////////////////////

    String _idString = null;

    /** Empty Constructor  **/
    public IdFilter() {
    }

    /**
	 * Constructor
	 * @param identifier the metadata Id to filter on
	 */
	public IdFilter(String identifier) {
		_idString = identifier;
	}

	///////////////////////////////////////////    
    //   Methods
    ///////////////////////////////////////////

    public final String getIdString() {
        return _idString;
    }

    public final void setIdString(String string) {
        _idString = string;
    }

    ///////////////////////////////////////////
    //   Filter Overrides
    ///////////////////////////////////////////
   
    /**
	 * Builds an XML Select filter for use in a QueryList command.
	 * @return a String containing the expression.
	 */
    public String getXMLSelectString() {
        // The id is inserted verbatim; id A5X gives <XMLSelect search="*[@Id='A5X']"/>, and a null
        // id becomes the text null.
        return "<XMLSelect search=\"*[@Id='" + _idString + "']\"/>";
    }

    /** Get the OMI DSO flags 
    *@return a int representing the DSO flags 
    */
   public int getOMRFlags() {
         return 512;
   }

    /**
     * Not supported for this filter; each unsupported query form returns this marker string.
     */
    public String getDAVBasicSearchString() {
        return UNSUPPORTED;
    }
    
  public String getDAVSQLString() {
        return UNSUPPORTED;
  }

    public String getLdapString() {
        return UNSUPPORTED;
    }

}
