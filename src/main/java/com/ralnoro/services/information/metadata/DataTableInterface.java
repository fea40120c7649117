package com.ralnoro.services.information.metadata;

/**
 * A table of data.
 */
public interface DataTableInterface extends MetadataInterface {
}
