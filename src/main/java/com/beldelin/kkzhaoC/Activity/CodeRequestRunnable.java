/*
 * Packages one fetchSmsCode call on RegCountActivity as a Runnable, so it can be handed to
 * whatever runs it later.
 */
package com.beldelin.kkzhaoC.Activity;

/**
 * Calls fetchSmsCode with the number captured at construction.
 */
class CodeRequestRunnable implements Runnable {
    CodeRequestRunnable(RegCountActivity activity, String mphone) {
        this.activity = activity;
        this.phone = mphone;
    }

    final RegCountActivity activity;
    private final String phone;

    @Override
    public void run() {
        activity.fetchSmsCode(phone);
    }

}
