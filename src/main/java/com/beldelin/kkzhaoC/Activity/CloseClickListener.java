/*
 * Click handler that closes SetUpActivity by calling finish on it.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final SetUpActivity activity;

    CloseClickListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onClick(View v) {
        // Finishing returns the user to the screen below in the back stack.
        this.activity.finish();
    }
}
