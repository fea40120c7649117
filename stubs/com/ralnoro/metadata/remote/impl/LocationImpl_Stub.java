// Stand-in for the metadata server: the client stub of a location.
package com.ralnoro.metadata.remote.impl;

/**
 * Adds nothing to LocationImpl, so calls run on this local object, where an RMI stub would forward
 * them to a remote object.
 */
public class LocationImpl_Stub extends LocationImpl {
}
