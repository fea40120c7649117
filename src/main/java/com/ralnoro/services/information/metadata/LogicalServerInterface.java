package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * The LogicalServerInterface identifies a logical server in a metadata
 * repository.
 * @see ServerInterface
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface LogicalServerInterface
    extends ServerInterface
{

}
