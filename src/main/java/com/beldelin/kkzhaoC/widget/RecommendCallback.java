/*
 * Callback told when a recommendation's unsuitable mark changes; ShareDialog sends true.
 */
package com.beldelin.kkzhaoC.widget;

public interface RecommendCallback {
	void onInappropriateChanged(boolean inappropriate);
}
