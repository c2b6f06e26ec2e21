/*
 * Toggles the staff name field's background on LoginActivityNew: the active input drawable while
 * it has focus, and the default selector drawable after it loses focus.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.R;

class LoginNewStaffNameFocusListener implements View.OnFocusChangeListener {
    final LoginActivityNew activity;

    LoginNewStaffNameFocusListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View arg0, boolean arg1) {
        if(arg1) activity.staffNameEdit.setBackgroundResource(R.drawable.edit_input_on);
        else activity.staffNameEdit.setBackgroundResource(R.drawable.edittext_backgroud_selector);
    }
}
