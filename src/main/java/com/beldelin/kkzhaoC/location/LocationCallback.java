/*
 * Receives the formatted location string, or null when locating timed out.
 */
package com.beldelin.kkzhaoC.location;

public interface LocationCallback {
	void onLocated(String areaId);
}
