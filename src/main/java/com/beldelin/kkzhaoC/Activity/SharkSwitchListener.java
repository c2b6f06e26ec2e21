/*
 * Stores the switch state under isShark in NewMessageTipsActivity's shared editor and commits it
 * at once.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwitchChangeCallback;

//震动开关
class SharkSwitchListener implements SwitchChangeCallback {
	final NewMessageTipsActivity activity;
	 SharkSwitchListener(NewMessageTipsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSwitchChanged(boolean switchState) {
		// The stored value is the opposite of switchState: switching on writes false, switching
		// off writes true.
		if (switchState) {
			activity.editor.putBoolean("isShark", false);
		} else {
			activity.editor.putBoolean("isShark", true);
		}
		activity.editor.commit();
	}
}
