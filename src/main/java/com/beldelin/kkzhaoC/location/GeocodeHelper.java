/*
 * Resolves a place name within a city to coordinates using AMap's asynchronous geocoding search.
 * It hands the first result's point to a GeocodeCallback. Each geocode call replaces the stored
 * callback, so only the latest caller hears about results that arrive afterwards.
 */
package com.beldelin.kkzhaoC.location;

import android.content.Context;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.ArrayList;
import java.util.List;

public class GeocodeHelper implements OnGeocodeSearchListener {

	private Context context;
	private List<GeocodeAddress> addresses;
	private GeocodeCallback callback;

	private GeocodeHelper() {
	}

	public GeocodeHelper(Context context) {
		this.context = context;
		addresses = new ArrayList<GeocodeAddress>();
	}

	/**
	 * 通过地点名字的到经纬度信息
	 */
	public void geocode(String addressName, String city,
			GeocodeCallback callback) {
		this.callback = callback;
		GeocodeQuery query = new GeocodeQuery(addressName, city);
		GeocodeSearch geocoderSearch = new GeocodeSearch(context);
		geocoderSearch.getFromLocationNameAsyn(query);
		geocoderSearch.setOnGeocodeSearchListener(this);
	}

	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
		// Only the first address's point is delivered; a null result, a null or empty list, or a
		// missing callback delivers nothing.
		if (result != null) {
			addresses = result.getGeocodeAddressList();
			if (addresses != null) {
				for (int i = 0; i < addresses.size(); i++) {
					if (i == 0 && callback != null) {
						callback.onPointResolved(addresses.get(i)
								.getLatLonPoint());
					}
				}
			}
		}
	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
	}
}
