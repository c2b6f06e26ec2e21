package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;

/**
 * 显示薪酬监听
 */
class SalaryEnableListener implements View.OnClickListener
{
    final ReleaseActivity activity;

    SalaryEnableListener(ReleaseActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Re-enables both salary edits and clears salaryNegotiable, so publishing validates and sends
     * them again. The checkbox images are swapped to match the flag.
     */
    public void onClick(View v)
    {
        activity.minSalaryEdit.setEnabled(true);
        activity.minSalaryEdit.requestFocus();
        activity.minSalaryEdit.setFocusable(true);
        activity.minSalaryEdit.setFocusableInTouchMode(true);

        activity.maxSalaryEdit.setEnabled(true);
        activity.maxSalaryEdit.setFocusableInTouchMode(true);
        activity.maxSalaryEdit.requestFocus();
        activity.maxSalaryEdit.setFocusable(true);

        activity.salaryNegotiable = false;
        activity.salaryCheckView.setBackgroundResource(R.drawable.common_checkbox_on);
        activity.faceCheckView.setBackgroundResource(R.drawable.common_checkbox_off);
    }

}
