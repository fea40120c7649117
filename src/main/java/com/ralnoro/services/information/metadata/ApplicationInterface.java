package com.ralnoro.services.information.metadata;

/**
 * An application.
 */
public interface ApplicationInterface extends MetadataInterface {
}
