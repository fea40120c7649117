package com.ralnoro.services.information.metadata;

/**
 * An in-process server.
 */
public interface SasInProcessServerInterface extends ServerComponentInterface {
}
