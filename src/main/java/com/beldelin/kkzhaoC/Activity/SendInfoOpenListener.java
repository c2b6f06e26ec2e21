/*
 * Click handler on the setup screen that opens SendInfoActivity with the extra FromWhere set to 2.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class SendInfoOpenListener implements View.OnClickListener {
    final SetUpActivity activity;

    SendInfoOpenListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, SendInfoActivity.class);
        // FromWhere is stored as an int extra, so the receiver has to read it with getIntExtra.
        intent.putExtra("FromWhere", 2);
        this.activity.startActivity(intent);
    }
}
