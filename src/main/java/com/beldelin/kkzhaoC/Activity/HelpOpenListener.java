/*
 * Click handler on the setup screen that opens HelpActivity through an explicit Intent whose
 * context is the owning SetUpActivity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class HelpOpenListener implements View.OnClickListener {
    final SetUpActivity activity;

    HelpOpenListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, HelpActivity.class);
        this.activity.startActivity(intent);
    }
}
