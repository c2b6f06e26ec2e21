/*
 * Click handler on MoreActivity that starts InfoFlowActivity with a plain intent.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.utils.ContextUtil;

class OpenInfoFlowListener implements View.OnClickListener {
    final MoreActivity activity;

    OpenInfoFlowListener(MoreActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        Intent stuInfoFlow = new Intent();
        // InfoFlowActivity receives the uid from ContextUtil under the CurrentUcUcid key.
        stuInfoFlow.putExtra("CurrentUcUcid", ContextUtil.getUid(activity));
        stuInfoFlow.setClass(activity, InfoFlowActivity.class);
        activity.startActivity(stuInfoFlow);
    }
}
