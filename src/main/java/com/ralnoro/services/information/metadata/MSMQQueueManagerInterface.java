package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * Microsoft MSMQ transport queue manager.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface MSMQQueueManagerInterface extends QueueManagerInterface {

}
