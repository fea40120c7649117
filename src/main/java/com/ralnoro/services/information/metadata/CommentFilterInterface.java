package com.ralnoro.services.information.metadata;

/**
 * A filter on comments.
 */
public interface CommentFilterInterface extends MetadataInterface {
}
