// Stand-in for the metadata server: the client stub of the TCPIPConnection object.
package com.ralnoro.metadata.remote.impl;

public class TCPIPConnectionImpl_Stub extends TCPIPConnectionImpl {
}
