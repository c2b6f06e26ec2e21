/*
 * Opens CommonConstantActivity2 to pick a degree, passing the current diplomaKey as Position; the
 * activity receives the choice under request code 101.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class DegreeClickListener implements View.OnClickListener {
    final AddInterViewActivity activity;

    DegreeClickListener(AddInterViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent();
        intent.setClass(activity, CommonConstantActivity2.class);
        intent.putExtra("CONSTANT", "DEGREE");
        intent.putExtra("Position", activity.diplomaKey);
        activity.startActivityForResult(intent, 101);
    }
}
