/*
 * Opens RecordPreviewActivity for a tapped row in the talent visitor list. It passes the row's id,
 * nickname and portrait file id under user-specific extra keys that differ from those used by the
 * company listener.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.utils.CommonUtils;

class VisitTrackUserItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Create a new click listener for user visit tracks.
     * @param a - The current activity.
     */
    VisitTrackUserItemClickListener(VisitTrackActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // When the network check fails, the tap is ignored and nothing opens.
        if (CommonUtils.isNetworkAvailable(activity, true)) {
            // The adapter position is offset by one, so tapping position 1 reads talentVisits
            // entry 0.
            UCFollow followItem = (UCFollow) activity.talentVisits.get(arg2 - 1);
            long ucid = followItem.getUCID();
            Intent intent = new Intent();
            intent.putExtra("CurrentUcUcid", ucid);
            intent.putExtra("CurrentUserNickName", followItem.getNickName());
            intent.putExtra("CurrentUserHeadpictureFid", followItem.getPortraitFID());
            intent.setClass(activity, RecordPreviewActivity.class);
            activity.startActivity(intent);
        }
    }

    final VisitTrackActivity activity;
}
