package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * This immutable class encapsulates the properties of a customizable portlet.
 */

@SASScope
public class PortalProperties implements Serializable {

  /**
	 * Default Serialization
	 */
	private static final long serialVersionUID = -3598329140468474425L;

  private List groupedProperties = null;

  private List customizers = null;

  private List properties = null;

  /**
   * The no-argument form uses the shared immutable empty lists, so the getters never return null
   * for this instance.
   */
  public PortalProperties() {
    this.groupedProperties = Collections.EMPTY_LIST;
    this.customizers = Collections.EMPTY_LIST;
    this.properties = Collections.EMPTY_LIST;
  }

  /**
   * Construct the properties for a customizable portlet
   *
   * @param groupedProperties    All the property groups that are used for visualizing the portlet
   *                             properties.
   * @param customizers          All property groups that are used for introspecting the set of
   *                             properties used by the portlet.
   * @param properties           Properties in the portlet property that are not used in the portlet
   *                             interface.
   */
  public PortalProperties(List groupedProperties, List customizers, List properties) {
    // The lists are kept by reference without copying, and null is accepted. Changes the caller
    // later makes to these lists show through the getters.
    this.groupedProperties = groupedProperties;
    this.customizers = customizers;
    this.properties = properties;
  }

  /**
   * @return All the property groups that are used for visualizing the portlet properties.
   */
  public List getGroupedProperties() {
    // Returns the stored reference itself.
    return groupedProperties;
  }

  /**
   * @return All property groups that are used for introspecting the set of properties used by the
   *         portlet.
   */
  public List getCustomizers() {
    return customizers;
  }

  /**
   * @return Properties in the portlet property definition that are not used in the portlet
   *         interface.
   */
  public List getProperties() {
    return properties;
  }
}
