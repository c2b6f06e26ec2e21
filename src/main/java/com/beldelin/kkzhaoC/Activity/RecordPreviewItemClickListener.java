/*
 * Opens RecordPreviewActivity for a tapped person row, passing its UCID, nickname and avatar FID.
 * A row whose UCID falls outside the accepted range does nothing.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.UCFollow;

class RecordPreviewItemClickListener implements AdapterView.OnItemClickListener {
    final CompFocusActivity activity;

    RecordPreviewItemClickListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // As in the company list, positions run one ahead of the adapter, so tapped position 1
        // reads item 0.
        long ucid = ((UCFollow) activity.personAdapter.getItem(position - 1)).getUCID();
        // Accepted UCIDs are above 2000 and at most 600000000. For example, 1500 or 600000001 is
        // ignored, while 600000000 opens the preview.
        if (ucid <= 600000000L && ucid > 2000L) {
            Intent intent = new Intent(activity, RecordPreviewActivity.class);
            intent.putExtra("CurrentUcUcid", ((UCFollow) activity.personAdapter.getItem(position - 1)).getUCID());
            intent.putExtra("CurrentUserNickName", ((UCFollow) activity.personAdapter.getItem(position - 1)).getNickName());
            intent.putExtra("CurrentUserHeadpictureFid", ((UCFollow) activity.personAdapter.getItem(position - 1)).getPortraitFID());
            activity.startActivity(intent);
        }
    }
}
