package com.ralnoro.services.information.metadata;

/**
 * A directory of a file system.
 */
public interface DirectoryInterface extends MetadataInterface {
}
