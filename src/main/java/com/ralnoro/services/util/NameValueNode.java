/*
 * Holds one comparison: an attribute name, a comparator code and the values to compare against,
 * all set once at construction and read back through getters.
 */
package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;

/**
 * <tt>NameValueNode</tt> is an object to represent a comparison node.
 */
@SASScope
public class NameValueNode {
    private String _name = null;
    private String[] _values = null;
    private int _type = 0;
   
    public static final int EQUAL_COMPARATOR = 1;
    public static final int NOT_EQUAL_COMPARATOR = 2;
    public static final int CONTAINS_COMPARATOR = 3;
    
   
	/**
	 * Any int is accepted as the type, not only the three comparator constants; the values array
	 * is stored and later returned as the same object.
	 */
	public NameValueNode(String name, int type, String[] values) {
        _type = type;
        _name = name;
        _values = values;
    }
    public int getType() {
    	return _type;
    }
    
    public String getName() {
        return _name;
    }
    
    public String[] getValues() {
        return _values;
    }
}
