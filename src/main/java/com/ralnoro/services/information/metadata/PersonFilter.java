package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.util.XMLUtil;

/**
 * PersonFilter
 * <p/>
 * Filter to be used on queries for objects of Person type. This filter will also allow
 * queries using LDAP in addition to XML based search.
 */
@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public class PersonFilter extends Filter {
  /**
	 * Default serialize ID
	 */
	private static final long serialVersionUID = 256251445046144289L;
  /**
   * Holds 0 or 1 when set through setRelation; it is 0 until then.
   */
  int _relation;

  /**
   * Constructs a Filter not specifying any criteria
   */
  public PersonFilter() {
    super();
    setType("Person");
    _relation = XML_SELECT;
  }

  /**
   * Constructs a Filter specifying the key, relation and value.
   * <p/>
   * The relation value can specify the mechanism that queries will use.
   * <OL>
   * <LI>{@link Filter#XML_SELECT} : uses XPath selector strings</LI>
   * <LI>{@link Filter#LDAP_EQUAL} : Uses LDAP syntax (=) with keys supported by Person in its
   * LDAP representation.</LI>
   * </OL>
   *
   * @param key      The key to be used
   * @param relation The relation to be tested
   * @param value    The value the relation will test for
   * @see Filter#setRelation(int)
   */
  public PersonFilter(String key, int relation, String value) {
    super(key, relation, value);
    setType("Person");
  }

  /**
   * Sets the relation for queries. The supported relations are <OL><LI>{@link Filter#XML_SELECT}
   * : uses XPath selector strings</LI> <LI>{@link Filter#LDAP_EQUAL} : Uses LDAP syntax (=) with
   * keys supported by Person in its LDAP representation.</LI> </OL>
   *
   * @param relation The relation to be used
   * @throws IllegalArgumentException If the relation is not {@link Filter#XML_SELECT} or {@link
   *                                  Filter#LDAP_EQUAL}
   */
  public void setRelation(int relation) {
    // Only XML_SELECT and LDAP_EQUAL are accepted. Anything else throws with a localized message
    // and leaves the current relation unchanged.
    if (relation != XML_SELECT && relation != LDAP_EQUAL) {
      throw new IllegalArgumentException(RB.getStringResource("PersonFilter.relationerror.ex.txt"));
    } else {
      _relation = relation;
    }
  }

  /**
   * getOMRType
   * <p/>
   * Get the value of the type
   *
   * @return the value of type as a String
   */
  public String getOMRType() {
    return "Person";
  }

  /**
   * Get the LDAP representation of the Metadata type designated by the class
   *
   * @return an LDAP representation of the type being queries
   */
  public String getLDAPType() {
    return "inetorgperson";
  }

  /**
   * getXMLSelectString
   * <p/>
   * Get the value of the Filter in string representation, with the name added as a
   * Name component.
   *
   * @return String the XMLSelect string
   */
  public String getXMLSelectString() {
    String selectString = null;
    FilterComponent compy = _component;
    String name = getName();
    if (name != null) {
      // The filter name becomes a Name component, tested with the current relation and normalized
      // with XMLUtil.
      FilterComponent nameComp = new FilterComponent("Name", _relation, XMLUtil.normalize(name));
      if (compy != null) {
        // An existing component is nested under the name component, with aggregation set to 0.
        nameComp.addComponent(compy);
        nameComp.setAggregation(AND);
      }
      // The combined component is swapped in and the name cleared, so the superclass builds the
      // select from the component alone and does not add the name again.
      setFilterComponent(nameComp);
      setName(null);
    }
    selectString = super.getXMLSelectString();
    // The name and the original component are restored, so a successful call leaves the filter as
    // it found it.
    setName(name);
    setFilterComponent(compy);

    return selectString;
  }
}
