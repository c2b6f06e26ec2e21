/*
 * Callback that receives a surface view's integer tag once its player is prepared and started.
 */
package com.beldelin.kkzhaoC.video;

public interface PreparedListener {
	public void onPrepared(int tag);
}
