/*
 * Requests fixes from the AMap location service and turns each one into a JSON-style string naming
 * the province, city and district with their codes, which is passed to the callback. Names are
 * matched level by level against ConstantDataUtil's tables: province first, then that province's
 * cities, then that city's districts. When no province matches, cityCodes is used for the city
 * instead. The base class's countdown triggers onTimeout, which reports null if no result was sent
 * yet and shuts the service down.
 */
package com.beldelin.kkzhaoC.location;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;

import java.util.Map;

public class CityLocator extends LocationTask implements AMapLocationListener {

	private LocationManagerProxy locationManager;
	/**
	 * Set only when a result actually reached a callback; onTimeout checks it so that a null
	 * report never follows a real one.
	 */
	private boolean resultSent;

	public CityLocator(Context context, boolean oneShot) {
		super(context, oneShot);
		this.locationManager = LocationManagerProxy.getInstance(context);
	}

	/**
	 * Output looks like {"desc":"P-C-D","bean":[{"key":..,"value":".."},...]}, with one bean entry
	 * per matched level. A level is searched only when the level above it matched, and within each
	 * table the first matching entry in iteration order wins.
	 */
	private String formatLocation(AMapLocation location) {
		int areaId = 0;
		String areaName = null;
		{
			String areaLevel1 = null;
			int areaLevel1Id = 0;
			String areaTemp = location.getProvince();
			if (areaTemp != null) {
				areaTemp = areaTemp.replaceAll("省", "");
				for (Map.Entry<Integer, String> entry : ConstantDataUtil.getInstance().getLocationL1Map().entrySet()) {
					if (entry.getValue().equals(areaTemp)) {
						areaLevel1Id = entry.getKey();
						areaLevel1 = entry.getValue();
						break;
					}
				}
			}
			String areaLevel2 = null;
			int areaLevel2Id = 0;
			areaTemp = location.getCity();
			if (areaTemp != null) {
				// Example: "上海市" becomes "上海"; with no province matched, it is looked up in
				// cityCodes and yields 60600.
				areaTemp = areaTemp.replaceAll("市", "");
				if (areaLevel1Id > 0) {
					for (Map.Entry<String, Integer> entry : ConstantDataUtil.getInstance().getLocationMap(areaLevel1Id).entrySet()) {
						if (entry.getKey().equals(areaTemp)) {
							areaLevel2Id = entry.getValue();
							areaLevel2 = entry.getKey();
							break;
						}
					}
				} else {
					for (Map.Entry<String, Integer> entry : cityCodes.entrySet()) {
						if (entry.getKey().equals(areaTemp)) {
							areaLevel2Id = entry.getValue();
							areaLevel2 = entry.getKey();
							break;
						}
					}
				}
			}
			String areaLevel3 = null;
			areaTemp = location.getDistrict();
			if (areaTemp != null) {
				areaTemp = areaTemp.replaceAll("市", "");
				if (areaLevel2Id > 0) {
					for (Map.Entry<String, Integer> entry : ConstantDataUtil.getInstance().getLocationMap(areaLevel2Id).entrySet()) {
						// Districts match by containment rather than equality, so a table name
						// inside a longer district string still counts.
						if (areaTemp.contains(entry.getKey())) {
							areaId = entry.getValue();
							areaLevel3 = entry.getKey();
							break;
						}
					}
				}
			}

			StringBuilder builder = new StringBuilder();
			builder.append("\"").append("desc").append("\":\"");
			StringBuilder sb = new StringBuilder();
			sb.append(",\"").append("bean").append("\":[");
			if (areaLevel1Id > 0) {
				sb.append("{\"key\":").append(areaLevel1Id).append(",\"value\":\"").append(areaLevel1).append("\"}");
				builder.append(areaLevel1);
			}
			if (areaLevel2Id > 0) {
				if (areaLevel1Id > 0) {
					sb.append(",{\"key\":").append(areaLevel2Id).append(",\"value\":\"").append(areaLevel2).append("\"}");
					builder.append("-").append(areaLevel2);
				} else {
					// Without a province, a parent key is made by dropping the last two digits:
					// 60600 / 100 gives 606 with the city's name, then 60600 follows with an empty
					// name.
					sb.append("{\"key\":").append(areaLevel2Id / 100).append(",\"value\":\"").append(areaLevel2).append("\"}");
					sb.append(",{\"key\":").append(areaLevel2Id).append(",\"value\":\"\"}");
					builder.append(areaLevel2);
				}
			}
			// The district entry is only appended when the district matched.
			if (areaId > 0) {
				sb.append(",{\"key\":").append(areaId).append(",\"value\":\"").append(areaLevel3).append("\"}");
				builder.append("-").append(areaLevel3);
			}
			sb.append("]");
			builder.append("\"");
			builder.append(sb);
			return new StringBuilder().append("{").append(builder.toString()).append("}").toString();
		}
	}

	private void stopLocating() {
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destroy();
		}
		// Nulling the manager turns any later call into a no-op.
		locationManager = null;
	}

	@Override
	public void start() {
		super.start();
		// Uses the "lbs" provider, asking for updates at most every 2000 ms or every 10 metres of
		// movement.
		locationManager.requestLocationUpdates(
				"lbs", 2000, 10, this);
	}

	/**
	 * 定位超时时回调
	 */
	@Override
	public void onTimeout() {
		super.onTimeout();
		if (!resultSent) {
			callback.onLocated(null);
			stopLocating();
		}
	}

	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		if (location != null) {
			city = formatLocation(location);
			if (callback != null) {
				callback.onLocated(city);
				resultSent = true;
			}

			// Updates are removed after a fix only when oneShot is false; with oneShot true the
			// listener stays registered.
			if (!oneShot)
				stopLocating();
		}
		
	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

}
