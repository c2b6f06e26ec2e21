/*
 * Runnable that asks the native layer for a page of company jobs, using the job type, sort order,
 * callback name and request code given by the caller.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;

class CorpJobListTask implements Runnable{
    final DataManager owner;
    private final long userId;
    private final int jobType;
    private final int pageIndex;
    private final int pageSize;
    private final int sortType;
    private final String callbackName;
    private final int requestCode;
    
    CorpJobListTask(DataManager owner, long userId, int jobType, int pageIndex, int pageSize, int sortType, String callbackName, int requestCode) {
        this.owner = owner;
        this.userId = userId;
        this.jobType = jobType;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.sortType = sortType;
        this.callbackName = callbackName;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // The company id is read from LoginManager when the task runs, not when it is built. The
        // two arguments fixed at 0 are the same on every call.
        BeldeLinJni.getInstance().RJGetCorpJobList(userId, LoginManager.getInstance().getCorpId(), jobType, pageIndex, 0, pageSize, sortType, 0, callbackName, requestCode);
    }
}
