package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * WebsphereQueueManagerInterface represents an IBM&reg; WebSphere&reg; JMS
 * Manager.
 *
 *
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface WebsphereQueueManagerInterface
    extends QueueManagerInterface {

}
