package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public class GeocodeSearch {
	/** rCode: 0 done; 27 the geocoding service could not be reached. */
	static final int OK = 0;
	static final int NO_NETWORK = 27;
	private final Geocoder geocoder;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGeocodeSearchListener listener;

	public GeocodeSearch(Context context) {
		geocoder = new Geocoder(context, Locale.CHINA);
	}

	public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
		this.listener = listener;
	}

	/** Address to places, through Android's Geocoder; the answer comes on the main thread. */
	public void getFromLocationNameAsyn(final GeocodeQuery query) {
		String name = query.city == null || query.city.isEmpty() ? query.locationName : query.city + query.locationName;
		if (Build.VERSION.SDK_INT >= 33) {
			geocoder.getFromLocationName(name, 5, new Geocoder.GeocodeListener() {
				@Override
				public void onGeocode(List<Address> found) {
					answerGeocode(found, OK);
				}

				@Override
				public void onError(String message) {
					answerGeocode(Collections.<Address>emptyList(), NO_NETWORK);
				}
			});
			return;
		}
		// Below API 33 the Geocoder lookup blocks the calling thread, unlike AMap's asynchronous
		// search; only the answer is posted to the main thread.
		try {
			answerGeocode(geocoder.getFromLocationName(name, 5), OK);
		} catch (IOException e) {
			answerGeocode(Collections.<Address>emptyList(), NO_NETWORK);
		}
	}

	private void answerGeocode(List<Address> found, final int rCode) {
		final List<GeocodeAddress> addresses = new ArrayList<GeocodeAddress>();
		for (Address a : found) {
			if (a.hasLatitude() && a.hasLongitude()) {
				addresses.add(new GeocodeAddress(a.getAddressLine(0), new LatLonPoint(a.getLatitude(), a.getLongitude())));
			}
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGeocodeSearched(new GeocodeResult(addresses), rCode);
				}
			}
		});
	}

	/** Place to address, through Android's Geocoder; the answer comes on the main thread. */
	public void getFromLocationAsyn(RegeocodeQuery query) {
		List<Address> found;
		int rCode = OK;
		// Runs on the calling thread at every API level, unlike AMap's asynchronous search; only
		// the answer is posted to the main thread.
		try {
			found = geocoder.getFromLocation(query.point.getLatitude(), query.point.getLongitude(), 1);
		} catch (IOException e) {
			found = null;
			rCode = NO_NETWORK;
		}
		RegeocodeAddress address = null;
		if (found != null && !found.isEmpty()) {
			Address a = found.get(0);
			address = new RegeocodeAddress(a.getAddressLine(0), a.getAdminArea(), a.getLocality(), a.getSubLocality());
		}
		final RegeocodeResult result = new RegeocodeResult(address);
		final int code = rCode;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onRegeocodeSearched(result, code);
				}
			}
		});
	}

	public interface OnGeocodeSearchListener {
		void onGeocodeSearched(GeocodeResult result, int rCode);

		void onRegeocodeSearched(RegeocodeResult result, int rCode);
	}
}
