/*
 * Click handler for the setup screen that opens AboutUsActivity, using the SetUpActivity it was
 * built with.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class AboutUsOpenListener implements View.OnClickListener {
    final SetUpActivity activity;

    AboutUsOpenListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onClick(View v) {
        // The activity itself is the Context, so no FLAG_ACTIVITY_NEW_TASK is needed.
        Intent intent = new Intent(this.activity, AboutUsActivity.class);
        this.activity.startActivity(intent);
    }
}
