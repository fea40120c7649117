package com.ralnoro.services.information.metadata;

/**
 * A comment on a metadata object.
 */
public interface CommentInterface extends MetadataInterface {
}
