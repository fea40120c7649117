// Stand-in for the metadata server: a set of properties.
package com.ralnoro.metadata.remote;

public interface PropertySet extends Root {
}
