/*
 * Runnable that requests a page of the logged-in company's job list with job type 1. The reply
 * comes back under DutyListCommonBack, tagged with requestCode.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;

class DutyListCommonTask implements Runnable{
    final DataManager owner;

    private final long userId;
    private final int pageIndex;
    private final int pageSize;
    private final int requestCode;
    
    DutyListCommonTask(DataManager owner, long userId, int pageIndex, int pageSize, int requestCode) {
        this.owner = owner;
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // The company id comes from LoginManager when run() executes, so it follows the login
        // current at that moment.
        BeldeLinJni.getInstance().RJGetCorpJobList(userId, LoginManager.getInstance().getCorpId(), 1, 0, 0, pageIndex, pageSize, 0, "DutyListCommonBack", requestCode);
    }
}
