/*
 * Runnable for LoadingActivity that copies the database from the app's assets through
 * ConstantDataUtil and then writes a log line. The copy runs on whichever thread runs this task.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.Logger;

class LoadingConstantsTask implements Runnable {

    final LoadingActivity activity;

    LoadingConstantsTask(LoadingActivity activity) {
        this.activity = activity;

    }

    @Override
    public void run() {
        ConstantDataUtil.copyDatabaseFromAssets(activity);
        Logger.log("LoadingActivity", "deno");
    }
}
