package com.ralnoro.services.information.metadata;

/**
 * A client connection to a server.
 */
public interface SASClientConnectionInterface extends MetadataInterface {
}
