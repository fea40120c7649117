// Stand-in for the metadata server: the live list of the objects an object is associated with.
package com.ralnoro.metadata.remote;

import java.util.List;

@SuppressWarnings("rawtypes")
public interface AssociationList extends List {
}
