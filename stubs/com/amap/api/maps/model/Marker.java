package com.amap.api.maps.model;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public class Marker {
	private final MarkerOptions options;
	private final Runnable onChange;
	private boolean infoWindowShown;

	/** onChange: the map redraws when the marker moves or shows its info window. */
	public Marker(MarkerOptions options, Runnable onChange) {
		this.options = options;
		this.onChange = onChange;
	}

	public LatLng getPosition() {
		return options.position;
	}

	public void setPosition(LatLng position) {
		options.position = position;
		onChange.run();
	}

	public String getTitle() {
		return options.title;
	}

	public String getSnippet() {
		return options.snippet;
	}

	public boolean isDraggable() {
		return options.draggable;
	}

	public void showInfoWindow() {
		infoWindowShown = true;
		onChange.run();
	}

	public boolean isInfoWindowShown() {
		return infoWindowShown;
	}
}
