/*
 * Receives the coordinates that GeocodeHelper resolves for an address name.
 */
package com.beldelin.kkzhaoC.location;

import com.amap.api.services.core.LatLonPoint;

public interface GeocodeCallback {
	
	void onPointResolved(LatLonPoint point);
}
