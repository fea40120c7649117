package com.ralnoro.services.information.metadata;

/**
 * An application run on a grid.
 */
public interface GridApplicationInterface extends MetadataInterface {
}
