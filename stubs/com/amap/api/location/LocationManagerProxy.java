/*
 * Answers AMap-style location requests from Android's LocationManager providers (network, plus GPS
 * when enabled) and fills the region through Geocoder, where the AMap SDK uses its own positioning
 * service. getInstance builds a new proxy on every call.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public class LocationManagerProxy {
	/** A one-shot request with no location by then is answered with error 33. */
	static final long ONE_SHOT_TIMEOUT = 10000;
	private final Context context;
	private final LocationManager manager;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<AMapLocationListener, LocationListener> listeners = new HashMap<AMapLocationListener, LocationListener>();
	private boolean gpsEnable;

	private LocationManagerProxy(Context context) {
		this.context = context.getApplicationContext();
		this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public static LocationManagerProxy getInstance(Context context) {
		return new LocationManagerProxy(context);
	}

	public void setGpsEnable(boolean enable) {
		gpsEnable = enable;
	}

	/** provider "lbs": the network provider (and GPS when enabled); minTime < 0: one location only. */
	public void requestLocationData(String provider, long minTime, float minDistance, AMapLocationListener listener) {
		requestLocationUpdates(provider, minTime, minDistance, listener);
	}

	public void requestLocationUpdates(String provider, long minTime, float minDistance,
			final AMapLocationListener listener) {
		final boolean oneShot = minTime < 0;
		final Runnable timeout = new Runnable() {
			@Override
			public void run() {
				removeUpdates(listener);
				listener.onLocationChanged(new AMapLocation(new AMapLocException(33, "no location")));
			}
		};
		LocationListener forward = new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				if (oneShot) {
					handler.removeCallbacks(timeout);
					removeUpdates(listener);
				}
				listener.onLocationChanged(located(location));
			}

			@Override
			public void onStatusChanged(String p, int status, Bundle extras) {
				listener.onStatusChanged(p, status, extras);
			}

			@Override
			public void onProviderEnabled(String p) {
				listener.onProviderEnabled(p);
			}

			@Override
			public void onProviderDisabled(String p) {
				listener.onProviderDisabled(p);
			}
		};
		listeners.put(listener, forward);
		try {
			Location last = null;
			for (String p : providers()) {
				if (manager.isProviderEnabled(p)) {
					manager.requestLocationUpdates(p, Math.max(minTime, 0), minDistance, forward, Looper.getMainLooper());
					Location l = manager.getLastKnownLocation(p);
					if (l != null && (last == null || l.getTime() > last.getTime())) {
						last = l;
					}
				}
			}
			if (last != null) {
				final Location found = last;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (listeners.containsKey(listener)) {
							listeners.get(listener).onLocationChanged(found);
						}
					}
				});
			} else if (oneShot) {
				handler.postDelayed(timeout, ONE_SHOT_TIMEOUT);
			}
		} catch (SecurityException e) {
			handler.post(timeout);
		}
	}

	private String[] providers() {
		return gpsEnable ? new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}
				: new String[] {LocationManager.NETWORK_PROVIDER};
	}

	/** The location with its province, city and district from Android's Geocoder. */
	private AMapLocation located(Location location) {
		AMapLocation result = new AMapLocation(location);
		try {
			List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(location.getLatitude(),
					location.getLongitude(), 1);
			if (found != null && !found.isEmpty()) {
				Address a = found.get(0);
				result.setRegion(a.getAdminArea(), a.getLocality(), a.getSubLocality());
			}
		} catch (Exception e) {
			// the location stands without its region
		}
		return result;
	}

	public void removeUpdates(AMapLocationListener listener) {
		LocationListener forward = listeners.remove(listener);
		if (forward != null) {
			manager.removeUpdates(forward);
		}
	}

	public void destroy() {
		for (LocationListener forward : listeners.values()) {
			manager.removeUpdates(forward);
		}
		listeners.clear();
		handler.removeCallbacksAndMessages(null);
	}
}
