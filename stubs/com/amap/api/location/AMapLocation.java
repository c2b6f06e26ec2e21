package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public class AMapLocation extends Location {
	private String province;
	private String city;
	private String district;
	private AMapLocException exception = new AMapLocException(0, "");

	public AMapLocation(Location location) {
		super(location);
	}

	public AMapLocation(AMapLocException exception) {
		super("lbs");
		this.exception = exception;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public AMapLocException getAMapException() {
		return exception;
	}

	void setRegion(String province, String city, String district) {
		this.province = province;
		this.city = city;
		this.district = district;
	}
}
