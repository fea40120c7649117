// Stand-in for the metadata server: the client stub of the LogicalServer object.
package com.ralnoro.metadata.remote.impl;

/**
 * Adds nothing to LogicalServerImpl, so calls run locally, where an RMI stub would forward them to
 * a remote object.
 */
public class LogicalServerImpl_Stub extends LogicalServerImpl {
}
