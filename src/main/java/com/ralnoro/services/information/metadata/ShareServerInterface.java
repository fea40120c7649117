package com.ralnoro.services.information.metadata;

/**
 * A share server.
 */
public interface ShareServerInterface extends ServerComponentInterface {
}
