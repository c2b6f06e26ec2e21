package com.amap.api.location;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public class AMapLocException extends Exception {
	/** 0: located; 33: no location could be had. */
	private final int errorCode;

	public AMapLocException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
