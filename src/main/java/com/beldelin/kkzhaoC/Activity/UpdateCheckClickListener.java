/*
 * Manual update check: it compares the version name saved in preferences with the running app's
 * version. It then shows an up-to-date toast, a forced update dialog or an optional one.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.beldelin.kkzhaoC.utils.CommonUtils;

class UpdateCheckClickListener implements View.OnClickListener {
    final SetUpActivity activity;

    UpdateCheckClickListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefs.getString("updateDate", null);
        String uri = this.activity.prefs.getString("FilePath", null);
        String databaseDir = this.activity.prefs.getString("VerDesc", null);
        // Mandatory defaults to 2, which matches neither dialog branch.
        int isMandatory = this.activity.prefs.getInt("Mandatory", 2);
        String version = this.activity.prefs.getString("VerName", null);
        String curr_ver = CommonUtils.getAppVersion(this.activity);
        // A missing VerName counts as up to date. Example: if the saved name differs from the
        // running one and Mandatory is 0, showUpdateDialog opens with the FilePath and VerDesc
        // values, and with Mandatory 2 nothing happens.
        if (version == null || curr_ver.equals(version)) {
            Toast.makeText(this.activity, "你已经是最新的版本了！", Toast.LENGTH_SHORT).show();
        } else if (isMandatory == 1) {
            this.activity.showForceUpdateDialog(uri);
        } else if (isMandatory == 0) {
            this.activity.showUpdateDialog(uri, databaseDir);
        }
    }
}
