/*
 * Opens CompanyRecordActivity for a tapped company row, passing the followed UCID and avatar FID,
 * and the nickname only when it is not blank.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.utils.StringUtils;

class CompFocusItemClickListener implements AdapterView.OnItemClickListener {
    final CompFocusActivity activity;

    CompFocusItemClickListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions run one ahead of the adapter's items, so tapped position 1 reads item 0.
        UCFollow vo = (UCFollow) activity.companyAdapter.getItem(position - 1);
        Intent intent = new Intent();
        intent.putExtra("CurrentCorpCorpid", vo.getUCID());
        // A blank nickname is left out, so the next screen finds the extra absent rather than
        // empty.
        if (!StringUtils.isBlank(vo.getNickName()))
            intent.putExtra("CurrentCorpNickName", vo.getNickName());
        intent.putExtra("CurrentCorpHeadpictureFid", vo.getPortraitFID());
        intent.setClass(activity, CompanyRecordActivity.class);
        activity.startActivity(intent);
    }
}
