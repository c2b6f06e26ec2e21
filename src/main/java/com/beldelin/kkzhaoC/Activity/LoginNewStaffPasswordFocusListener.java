/*
 * Toggles the staff password field's background on LoginActivityNew between the focused input
 * drawable and the default selector as focus arrives and leaves; the view argument is ignored.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.R;

class LoginNewStaffPasswordFocusListener implements View.OnFocusChangeListener {
    final LoginActivityNew activity;

    LoginNewStaffPasswordFocusListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View arg0, boolean arg1) {
        if(arg1) activity.staffPasswordEdit.setBackgroundResource(R.drawable.edit_input_on);
        else activity.staffPasswordEdit.setBackgroundResource(R.drawable.edittext_backgroud_selector);
    }
}
