package com.ralnoro.services.information.metadata;

/**
 * A deployed server component.
 */
public interface ServerComponentInterface extends ServerInterface {
}
