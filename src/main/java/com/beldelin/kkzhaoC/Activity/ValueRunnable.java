/*
 * Packages one checkUserRegistered call on RegCountActivity as a Runnable, so it can be handed to
 * whatever runs it later.
 */
package com.beldelin.kkzhaoC.Activity;

/**
 * Runs checkUserRegistered with the number captured at construction.
 */
class ValueRunnable implements Runnable {
    ValueRunnable(RegCountActivity activity, String mphone) {
        this.activity = activity;
        this.phone = mphone;
    }

    final RegCountActivity activity;
    private final String phone;

    @Override
    public void run() {
        activity.checkUserRegistered(phone);
    }

}
