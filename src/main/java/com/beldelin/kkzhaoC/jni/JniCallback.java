/*
 * Callback for native code, passing a callback code, a string payload and a request id.
 */
package com.beldelin.kkzhaoC.jni;

public interface JniCallback {
	void onCallback(int callback, String buff, int reqid);
}
