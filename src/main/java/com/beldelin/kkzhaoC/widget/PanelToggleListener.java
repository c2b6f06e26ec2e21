/*
 * Callback for a panel shown or hidden, with new and old heights.
 */
package com.beldelin.kkzhaoC.widget;

public interface PanelToggleListener {
	void onPanelToggled(int newHeight, int oldHeight, boolean shown);
}
