/*
 * On click, opens CompanyRecordActivity and passes the uid from ContextUtil as CurrentCorpCorpid,
 * with empty nickname and head picture extras.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.utils.ContextUtil;
import com.beldelin.kkzhaoC.utils.Logger;

class OpenCompanyRecordListener implements View.OnClickListener {

    final MoreActivity activity;

    OpenCompanyRecordListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CompanyRecordActivity.class);
        intent.putExtra("CurrentCorpCorpid",
                ContextUtil.getUid(activity));
        Logger.debug("BELDELIN",
                "ContextUtil.getUid(MoreActivity.this)"
                        + ContextUtil.getUid(activity));
        // Empty strings are sent rather than leaving these extras out, so getStringExtra on the
        // other side returns an empty string, not null.
        intent.putExtra("CurrentCorpNickName", "");
        intent.putExtra("CurrentCorpHeadpictureFid", "");
        activity.startActivity(intent);
    }
}
