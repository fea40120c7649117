package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * The LogicalOSServerInterface identifies an OS server in a metadata repository.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface LogicalOSServerInterface
    extends LogicalServerInterface
{

}
