/*
 * Swaps the captcha field's background on LoginActivityNew with focus: the active input drawable
 * while focused, and the default selector once focus leaves.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.R;

class LoginNewCaptchaFocusListener implements View.OnFocusChangeListener {
    final LoginActivityNew activity;

    LoginNewCaptchaFocusListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View arg0, boolean arg1) {
        // Only corpAuthCodeEdit is restyled, whichever view arg0 is.
        if(arg1) activity.corpAuthCodeEdit.setBackgroundResource(R.drawable.edit_input_on);
        else activity.corpAuthCodeEdit.setBackgroundResource(R.drawable.edittext_backgroud_selector);
    }
}
