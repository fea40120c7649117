package com.ralnoro.services.information.metadata;

/**
 * A foreign key of a table.
 */
public interface ForeignKeyInterface extends MetadataInterface {
}
