/*
 * Stores the switch state under isSound in NewMessageTipsActivity's shared editor and commits it
 * at once.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwitchChangeCallback;

//声音开关
class SoundSwitchListener implements SwitchChangeCallback {
	final NewMessageTipsActivity activity;
	 SoundSwitchListener(NewMessageTipsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSwitchChanged(boolean switchState) {
		// The stored value is the opposite of switchState: switching on writes false, switching
		// off writes true.
		if (switchState) {
			activity.editor.putBoolean("isSound", false);
		} else {
			activity.editor.putBoolean("isSound", true);
		}
		activity.editor.commit();
	}
}
