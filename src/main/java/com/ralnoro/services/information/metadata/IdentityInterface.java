package com.ralnoro.services.information.metadata;

/**
 * A user or group identity.
 */
public interface IdentityInterface extends MetadataInterface {
}
