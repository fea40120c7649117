package com.ralnoro.services.information.metadata;

/**
 * A server, as a metadata object.
 */
public interface ServerInterface extends MetadataInterface {
}
