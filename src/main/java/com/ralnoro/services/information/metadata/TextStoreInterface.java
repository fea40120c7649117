package com.ralnoro.services.information.metadata;

/**
 * A stored text.
 */
public interface TextStoreInterface extends MetadataInterface {
}
