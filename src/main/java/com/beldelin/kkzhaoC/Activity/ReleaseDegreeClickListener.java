package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

/**
 * 需要学历事件点击监听
 */
class ReleaseDegreeClickListener implements View.OnClickListener
{
    final ReleaseActivity activity;

    ReleaseDegreeClickListener(ReleaseActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent();
        intent.setClass(activity, CommonConstantActivity2.class);
        // Opens the shared constant picker on the degree list with dipLoma preselected. The
        // result returns on request code 101.
        intent.putExtra("CONSTANT", "DEGREE");
        intent.putExtra("Position", activity.dipLoma);
        activity.startActivityForResult(intent, 101);
    }

}
