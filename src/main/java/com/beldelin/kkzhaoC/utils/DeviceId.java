package com.beldelin.kkzhaoC.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * A stable id of this device: derived from ANDROID_ID, or a random UUID kept in the config prefs
 * when ANDROID_ID is missing or the known shared value of some old devices.
 */
public class DeviceId {

	private static final String PREF_KEY = "device_id";
	private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

	private final Context context;

	public DeviceId(Context context) {
		this.context = context;
	}

	public UUID getId() {
		SharedPreferences prefs = CommonUtils.getConfigPrefs(context);
		String saved = prefs.getString(PREF_KEY, null);
		if (saved != null) {
			return UUID.fromString(saved);
		}
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		UUID id;
		if (androidId != null && !BROKEN_ANDROID_ID.equals(androidId)) {
			id = UUID.nameUUIDFromBytes(androidId.getBytes());
		} else {
			id = UUID.randomUUID();
		}
		prefs.edit().putString(PREF_KEY, id.toString()).commit();
		return id;
	}
}
