/*
 * Opens CommonConstantActivity2 on the SEX constant list, with the current sexKey as the
 * preselected position, and waits for a result under request code 109.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class SexSelectClickListener implements View.OnClickListener {
    final AddInterViewActivity activity;

    SexSelectClickListener(AddInterViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, CommonConstantActivity2.class);

        intent.putExtra("CONSTANT", "SEX");
        intent.putExtra("Position", activity.sexKey);
        // The pick comes back to the activity's onActivityResult with request code 109.
        activity.startActivityForResult(intent, 109);
    }
}
