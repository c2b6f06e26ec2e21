package com.amap.api.maps;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public class UiSettings {
	boolean myLocationButtonEnabled = true;
	boolean zoomControlsEnabled = true;

	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButtonEnabled = enabled;
	}

	public void setZoomControlsEnabled(boolean enabled) {
		zoomControlsEnabled = enabled;
	}
}
