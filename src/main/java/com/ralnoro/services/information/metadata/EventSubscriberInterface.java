package com.ralnoro.services.information.metadata;

/**
 * <code>EventSubscriberInterface</code> is a subscriber that subscribes to
 * event objects.
 * 
 */
public interface EventSubscriberInterface extends SubscriberInterface
{
  /* No additional methods */
}
