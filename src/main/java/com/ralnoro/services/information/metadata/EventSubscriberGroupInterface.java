package com.ralnoro.services.information.metadata;

/**
 * <code>EventSubscriberGroupInterface</code> is a group of
 * <code>EventSubscriberInterface</code> objects, and supports remote access.
 * It contains no additional methods over the GroupInterface.
 * 
 */
public interface EventSubscriberGroupInterface extends GroupInterface
{
	// No additional methods
}
