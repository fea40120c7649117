package com.ralnoro.services.information.metadata;

/**
 * A person.
 */
public interface PersonInterface extends IdentityInterface {
}
