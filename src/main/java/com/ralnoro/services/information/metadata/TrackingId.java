package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;

/**
 * A helper class used to generate Tracking IDs.
 * Each call returns the next int in sequence.
 */

@SASScope()
public class TrackingId {

	private static int trackingid = 1; 
	
    public static synchronized int getTrackingId() {
    	// Post-increment means the first call returns 1 and the next returns 2. The counter is
    	// shared by all callers, so the call is synchronized: no two callers get the same id.
    	return trackingid++;
    }
}
