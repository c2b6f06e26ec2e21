package com.beldelin.kkzhaoC.service;

/**
 * Result handed on by ImageLoader; tag 0 carries a Bigpic JSON.
 */
public interface ResultCallback {
	void onResult(int tag, String json);
}
