/*
 * Highlights staffCorpNameEdit on LoginActivityNew with the active input drawable while it has
 * focus, and restores the default selector background when focus is lost.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.R;

class LoginNewFieldFocusListener implements View.OnFocusChangeListener {
    final LoginActivityNew activity;

    LoginNewFieldFocusListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View arg0, boolean arg1) {
        if(arg1) activity.staffCorpNameEdit.setBackgroundResource(R.drawable.edit_input_on);
        else activity.staffCorpNameEdit.setBackgroundResource(R.drawable.edittext_backgroud_selector);
    }
}
