/*
 * Click handler that passes the clicked view to SetUpActivity.showFontSizePopup to open the
 * font-size popup.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class SetUpOptionClickListener implements View.OnClickListener {
    final SetUpActivity activity;

    SetUpOptionClickListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showFontSizePopup(view);
    }
}
