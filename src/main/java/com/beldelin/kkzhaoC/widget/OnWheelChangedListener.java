/*
 * Callback telling a listener a WheelView's value moved from old to new.
 */
package com.beldelin.kkzhaoC.widget;

public interface OnWheelChangedListener {
	void onValueChanged(WheelView wheel, int oldValue, int newValue);
}
