package com.ralnoro.services.information.metadata;

/**
 * <code>ContentSubscriberGroupInterface</code> is a group of
 * <code>ContentSubscriberInterface</code> objects, and supports remote access.
 * It contains no additional methods over the GroupInterface.
 * 
 */
public interface ContentSubscriberGroupInterface extends GroupInterface
{

	// No additional methods.

}
