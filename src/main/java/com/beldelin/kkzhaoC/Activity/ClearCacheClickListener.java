/*
 * Click handler that asks the native layer to clear its cache for the current login handle and
 * reports the outcome in a short toast.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;

class ClearCacheClickListener implements View.OnClickListener {
    final SetUpActivity activity;

    ClearCacheClickListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onClick(View v) {
        // Any non-negative return from Clean_cache counts as success, and a negative value shows
        // the failure toast.
        if (BeldeLinJni.getInstance().Clean_cache(LoginManager.getInstance().getHandle()) >= 0) {
            // A duration of 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(this.activity.getApplicationContext(), "清除缓存成功", 0).show();
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "清除缓存失败", 0).show();
        }
    }
}
