/*
 * Converts an AMap search LatLonPoint into the map library's LatLng, keeping latitude and
 * longitude.
 */
package com.beldelin.kkzhaoC.location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class CoordinateUtil {

	public static LatLng toLatLng(LatLonPoint point) {
		return new LatLng(point.getLatitude(), point.getLongitude());
	}
}
