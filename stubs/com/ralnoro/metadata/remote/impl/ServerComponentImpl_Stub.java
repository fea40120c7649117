// Stand-in for the metadata server: the client stub of the ServerComponent object.
package com.ralnoro.metadata.remote.impl;

public class ServerComponentImpl_Stub extends ServerComponentImpl {
}
