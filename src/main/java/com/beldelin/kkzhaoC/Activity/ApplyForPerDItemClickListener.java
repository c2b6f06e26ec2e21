/*
 * Opens the applicant preview for a tapped row of ApplyForPerDActivity's list. The row's
 * ApplyForPerDInfo comes from activity.adapter. A clear-number broadcast goes out only when the
 * row's apply state is 0, and that state is then set to 1. The native RJSetJobApplyDispose call
 * uses the activity's sessionId, and RecordPreviewActivity starts last.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.ApplyForPerDInfo;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;

final class ApplyForPerDItemClickListener implements AdapterView.OnItemClickListener {
    private final ApplyForPerDActivity activity;

    ApplyForPerDItemClickListener(ApplyForPerDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent("com.BeldeLin.action.clear.number");
        // The adapter index is position minus 1, so a tap on list position 3 reads adapter item 2.
        // The same lookup is repeated for each field read below.
        intent.putExtra("ApplyID", ((ApplyForPerDInfo) activity.adapter.getItem(position - 1)).getApplyID());
        intent.putExtra("DutyID", ((ApplyForPerDInfo) activity.adapter.getItem(position - 1)).getDutyID());
        // The "com.BeldeLin.action.clear.number" broadcast goes out with ApplyID and DutyID before
        // the native call and before the preview opens.
        // Only an unread application counts on the overview's badge.
        if (((ApplyForPerDInfo) activity.adapter.getItem(position - 1)).getApplyState() == 0) {
            activity.sendBroadcast(intent);
            ((ApplyForPerDInfo) activity.adapter.getItem(position - 1)).setApplyState(1);
        }
        Intent intent2 = new Intent(activity, RecordPreviewActivity.class);
        intent2.putExtra("CurrentUserNickName", ((ApplyForPerDInfo) activity.adapter.getItem(position - 1)).getFullName());
        intent2.putExtra("CurrentUcUcid", ((ApplyForPerDInfo) activity.adapter.getItem(position - 1)).getUID());
        intent2.putExtra("CurrentUserHeadpictureFid", ((ApplyForPerDInfo) activity.adapter.getItem(position - 1)).getPortraitFID());
        intent2.putExtra("ReCmdId", ((ApplyForPerDInfo) activity.adapter.getItem(position - 1)).getApplyID());
        // The row's ApplyID and DutyID go to the native call with 1 as the fourth argument and
        // empty strings and zeros for the rest. The call runs before the preview activity is
        // started.
        BeldeLinJni.getInstance().RJSetJobApplyDispose(activity.sessionId,((ApplyForPerDInfo) activity.adapter.getItem(position - 1)).getApplyID(),((ApplyForPerDInfo) activity.adapter.getItem(position - 1)).getDutyID(), 1,"",0,"",0);
        activity.startActivity(intent2);
    }
}
