/*
 * Runnable for LoadingActivity. It first attaches the activity, with a null second argument, to
 * the LoginManager singleton, then starts an automatic login with argument 0, in that order and
 * within one run.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.login.LoginManager;

class LoadingLoginTask implements Runnable {

    final LoadingActivity activity;

    LoadingLoginTask(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoginManager.getInstance().attachDialog(activity, null);

        LoginManager.getInstance().autoLogin(activity, 0);
    }
}
