/*
 * Receives native errors, notifications, results and extended results, each as a code with a
 * string payload and its length.
 */
package com.beldelin.kkzhaoC.jni;

public interface JniListener {
	void onError(int callback, String buff, int length);

	void onExtendedResult(int callback, String buff, int reqid, int length, int handle);

    void onNotify(int callback, String buff, int length);

    void onResult(int callback, String buff, int length);
	
}
