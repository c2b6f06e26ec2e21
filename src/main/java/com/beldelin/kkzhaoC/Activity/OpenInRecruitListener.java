/*
 * Click handler on MoreActivity that starts InRecruitActivityNew with a plain intent, not for a
 * result, so nothing is returned to MoreActivity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class OpenInRecruitListener implements View.OnClickListener {
    final MoreActivity activity;

    OpenInRecruitListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, InRecruitActivityNew.class);
        activity.startActivity(intent);
    }
}
