/*
 * Opens ApplyForRedUnSuitActivity on a click. It hands over the current activity's dutyId and
 * dutyTitle as the "DutyID" and "DutyTitle" extras, and nothing else is passed.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

final class ApplyForReDUnSuitClickListener implements View.OnClickListener {
    private final ApplyForReDActivity activity;

    ApplyForReDUnSuitClickListener(ApplyForReDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity, ApplyForRedUnSuitActivity.class);
        intent.putExtra("DutyID",activity.dutyId);
        intent.putExtra("DutyTitle",activity.dutyTitle);
        activity.startActivity(intent);
    }
}
