package com.amap.api.maps.model;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public class BitmapDescriptor {
	/** A drawable resource, or 0 for the default marker in the given hue. */
	final int resourceId;
	final float hue;

	BitmapDescriptor(int resourceId, float hue) {
		this.resourceId = resourceId;
		this.hue = hue;
	}
}
