/*
 * Base for location requests: holds the callback, the oneShot flag and the city code table. It
 * also runs a one-second countdown that calls onTimeout when it expires.
 */
package com.beldelin.kkzhaoC.location;

import android.content.Context;

import java.util.Map;
import java.util.Timer;

public abstract class LocationTask {
	
	protected LocationCallback callback;
	protected boolean oneShot;
	protected String city;
	protected Map<String, Integer> cityCodes = new CityCodeMap(this);
	public final int timeout = 10;
	int countdown;

	private int initialCountdown;

	private static final Timer countdownTimer = new Timer(true);
	
	public LocationTask(Context context, boolean oneShot) {
		this.oneShot = oneShot;
	}

	public void start() {
		if (!oneShot) {
			// A zero initialCountdown falls back to 10, so onTimeout fires on the run about ten
			// seconds after start; all tasks share one static daemon timer thread.
			countdown = initialCountdown == 0 ? 10 : initialCountdown;
			countdownTimer.schedule(new CountdownTask(this), 0, 1000);
		}
	}

	public void setCallback(LocationCallback callback) {
		this.callback = callback;
	}

	public void onTimeout() {

	}

}
