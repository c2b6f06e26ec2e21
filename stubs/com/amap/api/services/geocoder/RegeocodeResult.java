package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public class RegeocodeResult {
	private final RegeocodeAddress address;

	RegeocodeResult(RegeocodeAddress address) {
		this.address = address;
	}

	public RegeocodeAddress getRegeocodeAddress() {
		return address;
	}
}
