// Stand-in for the maker's XML persistence library: an object kept as XML, whose root element is
// the simple name of its class.
package com.ralnoro.util.xmlpersist;

public interface PersistenceInterface {
}
