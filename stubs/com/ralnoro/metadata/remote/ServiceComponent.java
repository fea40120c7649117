// Stand-in for the metadata server: a service component object.
package com.ralnoro.metadata.remote;

import java.rmi.Remote;

public interface ServiceComponent extends Remote {
}
