/*
 * Runnable that defers one sendRegisterRequest call on RegCountActivity, holding the five
 * registration values in final fields.
 */
package com.beldelin.kkzhaoC.Activity;

/**
 * Captures the registration fields at creation, so run() passes those values to
 * sendRegisterRequest(), not later edits.
 */
class RegisterRunnable implements Runnable {
    RegisterRunnable(RegCountActivity activity, String userName, String password,
                     String authCode, String corpFullName, String phoneEmail) {
        this.activity = activity;
        this.userName = userName;
        this.password = password;
        this.authCode = authCode;
        // The corpFullName argument is stored in the field corpName and passed fourth to
        // sendRegisterRequest, in the same position as in the constructor.
        this.corpName = corpFullName;
        this.phoneEmail = phoneEmail;
    }

    final RegCountActivity activity;
    private final String userName;
    private final String password;
    private final String authCode;
    private final String corpName;
    private final String phoneEmail;

    @Override
    public void run() {
        activity.sendRegisterRequest(userName, password, authCode, corpName, phoneEmail);
    }
}
