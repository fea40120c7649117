package com.ralnoro.services.information.metadata;

/**
 * A software component.
 */
public interface SoftwareComponentInterface extends MetadataInterface {
}
