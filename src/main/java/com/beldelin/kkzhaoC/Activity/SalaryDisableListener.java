package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;

/**
 * 不显示薪酬
 */
class SalaryDisableListener implements View.OnClickListener
{
    final ReleaseActivity activity;

    SalaryDisableListener(ReleaseActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Disables both salary edits and sets salaryNegotiable. Publishing then skips the salary checks
     * and sends 0 for both, whatever text remains.
     */
    public void onClick(View v)
    {
        activity.minSalaryEdit.setEnabled(false);
        activity.minSalaryEdit.setFocusable(false);

        activity.maxSalaryEdit.setEnabled(false);
        activity.maxSalaryEdit.setFocusable(false);
        activity.salaryNegotiable = true;
        activity.faceCheckView.setBackgroundResource(R.drawable.common_checkbox_on);
        activity.salaryCheckView.setBackgroundResource(R.drawable.common_checkbox_off);
    }

}
