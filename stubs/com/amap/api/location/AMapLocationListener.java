package com.amap.api.location;

import android.location.LocationListener;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public interface AMapLocationListener extends LocationListener {
	void onLocationChanged(AMapLocation location);
}
