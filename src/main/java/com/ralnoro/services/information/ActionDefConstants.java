/*
 * Holds the element name and attribute names for the Action XML element, as package-private
 * constants shared within this package.
 */
package com.ralnoro.services.information;

import com.ralnoro.codepolicy.SASScope;

@SASScope
/* package */ final class ActionDefConstants
{
	static final String XML_ELEMENT_NAME = "Action";

	static final String XML_ATTRIBUTE_ACTION = "action";
	static final String XML_ATTRIBUTE_FILTER = "filter";
	static final String XML_ATTRIBUTE_PROTOCOL = "protocol";
	static final String XML_ATTRIBUTE_TYPE = "type";
	static final String XML_ATTRIBUTE_UID = "uid";
}
