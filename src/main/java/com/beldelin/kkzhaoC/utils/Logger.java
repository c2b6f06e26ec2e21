package com.beldelin.kkzhaoC.utils;

import android.util.Log;

/**
 * Static wrappers over android.util.Log. The forms without a tag log under DEFAULT_TAG.
 */
public class Logger {

	public static final String DEFAULT_TAG = "BELDELIN";

	public static void log(String tag, Object msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void log(Object msg) {
		log(DEFAULT_TAG, msg);
	}

	public static void print(Object msg) {
		log(DEFAULT_TAG, msg);
	}

	public static void logWithTag(String tag, Object msg) {
		log(tag, msg);
	}

	public static void d(String tag, Object msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void debug(String tag, Object msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void debug(Object msg) {
		debug(DEFAULT_TAG, msg);
	}

	public static void logDebug(String tag, Object msg) {
		debug(tag, msg);
	}

	public static void i(String tag, Object msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void info(String tag, Object msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void info(Object msg) {
		info(DEFAULT_TAG, msg);
	}

	public static void logInfo(String tag, Object msg) {
		info(tag, msg);
	}

	public static void warn(String tag, Object msg) {
		Log.w(tag, String.valueOf(msg));
	}

	public static void e(String tag, Object msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void error(String tag, Object msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
