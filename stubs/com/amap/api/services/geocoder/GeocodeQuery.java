package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public class GeocodeQuery {
	final String locationName;
	final String city;

	public GeocodeQuery(String locationName, String city) {
		this.locationName = locationName;
		this.city = city;
	}
}
