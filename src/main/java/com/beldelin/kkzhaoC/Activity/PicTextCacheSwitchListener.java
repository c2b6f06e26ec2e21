/*
 * Switch handler that saves the picTextCache preference and sends the matching LocalWeb setting to
 * the native layer for the activity's session.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.SharedPreferences;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.widget.SwitchChangeCallback;

class PicTextCacheSwitchListener implements SwitchChangeCallback {
    final SetUpActivity activity;

    PicTextCacheSwitchListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onSwitchChanged(boolean isOpen) {
        SharedPreferences.Editor edit = CommonUtils.getPreferences(this.activity).edit();
        // The stored value is the opposite of isOpen, so an open switch writes false.
        if (isOpen) {
            edit.putBoolean("picTextCache", false);
        } else {
            edit.putBoolean("picTextCache", true);
        }
        edit.commit();
        // The flag is read back after commit: a stored true (switch closed) sends LocalWeb 1, and
        // false sends LocalWeb 0. The length argument is the JSON text's byte count.
        if (CommonUtils.getPreferences(this.activity).getBoolean("picTextCache", true)) {
            BeldeLinJni.getInstance().RJSetPicTextCache(this.activity.sessionId, "{\"LocalWeb\":1}", "{\"LocalWeb\":1}".getBytes().length);
            return;
        }
        BeldeLinJni.getInstance().RJSetPicTextCache(this.activity.sessionId, "{\"LocalWeb\":0}", "{\"LocalWeb\":0}".getBytes().length);
    }
}
