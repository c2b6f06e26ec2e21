package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

/**
 * 需要工作性质点击监听
 */
class WorkNatureClickListener implements View.OnClickListener
{
    final ReleaseActivity activity;

    WorkNatureClickListener(ReleaseActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent();
        intent.setClass(activity, CommonConstantActivity2.class);
        // Opens the shared constant picker on the work nature list with jobTypeCode preselected.
        // The result returns on request code 107.
        intent.putExtra("CONSTANT", "WORKNATURE");
        intent.putExtra("Position", activity.jobTypeCode);
        activity.startActivityForResult(intent, 107);
    }

}
