/*
 * Receives the new on flag each time a SwitchView is tapped.
 */
package com.beldelin.kkzhaoC.widget;

public interface SwitchChangeCallback {
	void onSwitchChanged(boolean isTrunOn);
}
