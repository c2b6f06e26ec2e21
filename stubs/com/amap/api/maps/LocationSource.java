package com.amap.api.maps;

import android.location.Location;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public interface LocationSource {
	void activate(OnLocationChangedListener listener);

	void deactivate();

	interface OnLocationChangedListener {
		void onLocationChanged(Location location);
	}
}
