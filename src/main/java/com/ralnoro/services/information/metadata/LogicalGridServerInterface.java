/*
 * Marker type for a logical grid server; it adds no members beyond LogicalServerInterface.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

@SASScope("ALL")
@BinaryCompatibilityOnly
public interface LogicalGridServerInterface extends LogicalServerInterface
{
}
