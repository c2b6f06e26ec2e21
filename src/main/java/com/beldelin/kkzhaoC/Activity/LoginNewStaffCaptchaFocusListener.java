/*
 * Keeps the background of LoginActivityNew's staffAuthCodeEdit in step with its focus state,
 * reading the field through the held activity on every change.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.R;

class LoginNewStaffCaptchaFocusListener implements View.OnFocusChangeListener {
    /**
     * staffAuthCodeEdit is read only when focus changes, so it must be set on the activity before
     * the first focus event.
     */
    final LoginActivityNew activity;

    LoginNewStaffCaptchaFocusListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View arg0, boolean arg1) {
        // Highlights staffAuthCodeEdit while it has focus and restores its selector background
        // otherwise.
        if(arg1) activity.staffAuthCodeEdit.setBackgroundResource(R.drawable.edit_input_on);
        else activity.staffAuthCodeEdit.setBackgroundResource(R.drawable.edittext_backgroud_selector);
    }
}
