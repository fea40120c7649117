package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.util.XMLUtil;

/**
 * Filter to be used on queries for objects of PhysicalTable type.
 */
public class PhysicalTableFilter extends Filter implements FilterInterface {

  /**
	 * Default serialize ID
	 */
	private static final long serialVersionUID = 2590142504847489870L;
  private String _libref;
  /**
   * This is only the starting capacity of the select buffer; the buffer grows past 128 characters
   * when needed.
   */
  private final static int SELECTBUFFER_INIT = 128;

  /**
   * Constructs a Filter not specifying any criteria
   */
  public PhysicalTableFilter() {
    super();
  }

  /**
   * Constructs a Filter specifying the key, relation and value. Relations supported are <OL> <LI>{@link
   * Filter#CONTAINS} : contains relation</LI> <LI>{@link Filter#STARTS_WITH} : starts with
   * relation</LI> <LI>{@link Filter#ENDS_WITH} : ends with relation</LI> <LI>{@link Filter#EQUAL}
   * : equality relation</LI> <LI>{@link Filter#NOT_EQUAL} : non-equality relation</LI>
   * <LI>{@link Filter#LESS_THAN} : less than relation</LI> <LI>{@link Filter#GREATER_THAN} :
   * greater than relation</LI> <LI>{@link Filter#XML_SELECT} : uses XPath selector strings</LI>
   * </OL>
   *
   * @param key      The key to be used
   * @param relation The relation to be tested
   * @param value    The value the relation will test for
   * @see Filter#setRelation(int)
   */
  public PhysicalTableFilter(String key, int relation, String value) {
    super(key, relation, value);
  }

  /**
   * getOMRType
   * <p/>
   * Get the value of the type
   *
   * @return the value of type as a String
   */
  public String getOMRType() {
    return "PhysicalTable";
  }

  /**
   * Set the filter to search for tables from a specific library
   *
   * @param libref The libref of the library to search for the table.
   */
  public void setLibref(String libref) {
    _libref = libref;
  }

  /**
   * Return the value of the libref for the filters.
   *
   * @return The value of the libref to search for tables.
   */
  public String getLibref() {
    return _libref;
  }

  /**
   * getXMLSelectString
   * <p/>
   * Get the value of the Filter in string representation. Will return an XMLSelect for the values
   * specified or an empty string if there is nothing to select.
   *
   * @return String the XMLSelect string
   */
  public String getXMLSelectString() {
    String baseSelect = component2Select(_component);
    if (UNSUPPORTED.equals(baseSelect))
      return baseSelect;
    StringBuffer buffer = new StringBuffer(SELECTBUFFER_INIT);
    String name = getName();
    // The empty string comes back when there is no name, base selection or libref.
    if (name != null || baseSelect.length() > 0 || _libref != null) {
      buffer.append("<XMLSelect Search=\"PhysicalTable");
      if (name != null) {
        // With name T1 and libref L, and normalize leaving both unchanged, the result is
        // <XMLSelect
        // Search="PhysicalTable[@SASTableName='T1'][TablePackage/SASLibrary[@LibRef='L']]" />
        // followed by a newline.
        buffer.append("[@SASTableName=");
        buffer.append('\'');
        buffer.append(XMLUtil.normalize(name));
        buffer.append('\'');
        buffer.append(']');
      }
      if (baseSelect.length() > 0) {
        buffer.append('[').append(baseSelect).append(']');
      }
      if (_libref != null) {
        buffer.append("[TablePackage/SASLibrary[@LibRef='" + XMLUtil.normalize(_libref) + "']]");
      }
      buffer.append("\" />\n");
    }
    return buffer.toString();
  }

  /**
   * getDAVBasicSearchString
   * <p/>
   * Return "UNSUPPORTED". This is the basic search operator specified by OMA
   *
   * @return String the basic search string
   */
  public String getDAVBasicSearchString() {
    // These searches return UNSUPPORTED, never null or an exception, so callers must compare
    // against that string.
    return UNSUPPORTED;
  }

  /**
   * getDAVSQLString
   * <p/>
   * Return "UNSUPPORTED". This is the SQL search operator specified by OMA
   *
   * @return String the DASL search string
   */
  public String getDAVSQLString() {
    return UNSUPPORTED;
  }

  /**
   * getLdapString
   * <p/>
   * Return "UNSUPPORTED". This is the basic string used in LDAP searches
   *
   * @return String the ldap search string for the filter
   */
  public String getLdapString() {
    return UNSUPPORTED;
  }
}
