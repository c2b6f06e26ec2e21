/*
 * Opens CompanyRecordActivity for a tapped row in the company visitor list, passing the row's id,
 * nickname and portrait file id.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.utils.CommonUtils;

class VisitTrackCorpItemClickListener implements AdapterView.OnItemClickListener {
	VisitTrackCorpItemClickListener(VisitTrackActivity a) {
		activity = a;
	}
	

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // When the network check fails, the tap does nothing.
        if (CommonUtils.isNetworkAvailable(activity, true)) {
        // Positions are offset by one, so tapping position 1 reads companyVisits entry 0.
        UCFollow followItem = (UCFollow) activity.companyVisits.get(arg2 - 1);
        long ucid = followItem.getUCID();
        Intent intent = new Intent();
		intent.putExtra("CurrentCorpCorpid", ucid);
		intent.putExtra("CurrentCorpNickName", followItem.getNickName());
		intent.putExtra("CurrentCorpHeadpictureFid", followItem.getPortraitFID());
		intent.setClass(activity, CompanyRecordActivity.class);
		activity.startActivity(intent);
        }
    }

	final VisitTrackActivity activity;
}
