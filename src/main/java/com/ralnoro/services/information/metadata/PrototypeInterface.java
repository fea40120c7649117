package com.ralnoro.services.information.metadata;

/**
 * A prototype: the template of a kind of object and its properties.
 */
public interface PrototypeInterface extends MetadataInterface {
}
