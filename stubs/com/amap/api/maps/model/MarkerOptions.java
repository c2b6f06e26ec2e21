package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public class MarkerOptions {
	LatLng position;
	String title;
	String snippet;
	boolean draggable;
	List<BitmapDescriptor> icons = new ArrayList<BitmapDescriptor>();

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions title(String title) {
		this.title = title;
		return this;
	}

	public MarkerOptions snippet(String snippet) {
		this.snippet = snippet;
		return this;
	}

	public MarkerOptions draggable(boolean draggable) {
		this.draggable = draggable;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		icons.clear();
		icons.add(icon);
		return this;
	}

	public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) {
		this.icons = new ArrayList<BitmapDescriptor>(icons);
		return this;
	}

	/**
	 * Ignored in this stub; in AMap the anchor sets which point of the icon sits on the position.
	 */
	public MarkerOptions anchor(float u, float v) {
		return this;
	}

	public MarkerOptions perspective(boolean perspective) {
		return this;
	}

	public MarkerOptions period(int period) {
		return this;
	}
}
