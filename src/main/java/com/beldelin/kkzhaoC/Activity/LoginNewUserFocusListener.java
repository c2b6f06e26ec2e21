/*
 * Swaps the company name field's background on LoginActivityNew with focus: the active input
 * drawable while focused, and the default selector when focus leaves.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.R;

class LoginNewUserFocusListener implements View.OnFocusChangeListener {
    final LoginActivityNew activity;

    LoginNewUserFocusListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View arg0, boolean arg1) {
        // Only corpNameEdit is restyled, whichever view arg0 is.
        if (arg1){
            activity.corpNameEdit.setBackgroundResource(R.drawable.edit_input_on);
        }else{
            activity.corpNameEdit.setBackgroundResource(R.drawable.edittext_backgroud_selector);
        }
    }
}
