/*
 * Holds its LoginActivity; gaining or losing focus runs no code, so the field keeps its default
 * behaviour.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class LoginStaffAuthCodeFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    LoginStaffAuthCodeFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View arg0, boolean arg1) {

    }
}
