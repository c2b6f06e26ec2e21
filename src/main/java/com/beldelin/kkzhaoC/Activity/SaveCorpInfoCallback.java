/*
 * Completes a company-info save started by SaveCorpInfoClickListener. It reaches the activity
 * through that listener, closes the submit dialog, then either finishes the screen with a success
 * toast or stays open with a failure toast.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.bean.CorpInfo;
import com.beldelin.kkzhaoC.common.CorpInfoUpdateListener;

class SaveCorpInfoCallback implements CorpInfoUpdateListener {
    final SaveCorpInfoClickListener parent;

    SaveCorpInfoCallback(SaveCorpInfoClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onUpdateResult(boolean result, CorpInfo corpInfo) {
        // Dismissal comes first and runs on both outcomes, so the blocking dialog never outlives
        // the request.
        if (parent.activity.submitDialog != null) {
            parent.activity.submitDialog.dismiss();
        }

        if (result) {
            parent.activity.finish();
            // The toast uses the application context, so it is not tied to the activity being
            // finished just before.
            Toast.makeText(parent.activity.getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(parent.activity.getApplicationContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
