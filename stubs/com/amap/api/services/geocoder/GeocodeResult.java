package com.amap.api.services.geocoder;

import java.util.List;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public class GeocodeResult {
	private final List<GeocodeAddress> addresses;

	GeocodeResult(List<GeocodeAddress> addresses) {
		this.addresses = addresses;
	}

	public List<GeocodeAddress> getGeocodeAddressList() {
		return addresses;
	}
}
