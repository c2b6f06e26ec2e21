package com.beldelin.kkzhaoC.service;

/**
 * Result of a DataManager request, delivered by DataManager.notifyCallback for the group the
 * callback is registered under.
 */
public interface DutyListCallback {
	void onDutyResult(int status, String json, int odid, int code);
}
