package com.beldelin.kkzhaoC.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Logged-in user helpers; the same values as CommonUtils gives.
 */
public class ContextUtil {

	/**
	 * The logged-in corp id.
	 */
	public static long getUid(Context context) {
		return CommonUtils.getUserId(context);
	}

	/**
	 * The logged-in user's preferences, the same file as CommonUtils.getUserPrefs.
	 */
	public static SharedPreferences getSharedPreferences(Context context) {
		return CommonUtils.getUserPrefs(context);
	}
}
