package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * The LogicalJavaBatchServerInterface identifies a logical Java batch server
 * in a metadata repository.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface LogicalJavaBatchServerInterface
    extends LogicalServerInterface
{

}
