/*
 * Callback fired when a player starts loading; it receives the surface view's integer tag.
 */
package com.beldelin.kkzhaoC.video;

public interface LoadStartListener {
	public void onLoadStart(int tag);
}
