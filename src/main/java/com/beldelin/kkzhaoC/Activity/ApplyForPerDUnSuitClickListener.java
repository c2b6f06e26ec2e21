/*
 * Opens ApplyForPerUnSuitActivity on a click and passes the current activity's dutyId as the
 * "DutyID" extra, so the new screen receives the same duty id.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

final class ApplyForPerDUnSuitClickListener implements View.OnClickListener {
    private final ApplyForPerDActivity activity;

    ApplyForPerDUnSuitClickListener(ApplyForPerDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity, ApplyForPerUnSuitActivity.class);
        intent.putExtra("DutyID",activity.dutyId);
        activity.startActivity(intent);
    }
}
