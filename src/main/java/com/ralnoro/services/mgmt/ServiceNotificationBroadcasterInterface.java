package com.ralnoro.services.mgmt;

/**
 * A service that can broadcast management notifications.
 */
public interface ServiceNotificationBroadcasterInterface {
}
