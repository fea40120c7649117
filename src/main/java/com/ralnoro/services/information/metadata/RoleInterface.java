package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * The Metadata Server model for a Role.
 * Represent a SAS Role in a repository.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface RoleInterface extends IdentityGroupInterface
{
}
