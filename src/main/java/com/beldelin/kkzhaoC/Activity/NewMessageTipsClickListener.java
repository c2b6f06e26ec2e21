/*
 * Click handler on the setup screen that opens NewMessageTipsActivity through an explicit Intent
 * built from the owning SetUpActivity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class NewMessageTipsClickListener implements View.OnClickListener {
    final SetUpActivity activity;

    NewMessageTipsClickListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onClick(View v) {
        // No extras are attached.
        Intent mIntent = new Intent(this.activity, NewMessageTipsActivity.class);
        this.activity.startActivity(mIntent);
    }
}
