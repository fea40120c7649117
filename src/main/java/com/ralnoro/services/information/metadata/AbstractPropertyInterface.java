package com.ralnoro.services.information.metadata;

/**
 * A property of a metadata object or of a prototype.
 */
public interface AbstractPropertyInterface extends MetadataInterface {
}
