// Stand-in for the metadata server: the client stub of the PrototypeProperty object.
package com.ralnoro.metadata.remote.impl;

public class PrototypePropertyImpl_Stub extends PrototypePropertyImpl {
}
