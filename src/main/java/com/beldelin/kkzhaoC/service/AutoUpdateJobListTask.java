/*
 * Runnable that asks the native layer to refresh one page of a company's job list. The reply comes
 * back under the callback name JoblistAutoUpdateBack.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class AutoUpdateJobListTask implements Runnable{
    final DataManager owner;
    private final long corpId;
    private final int pageIndex;
    private final int pageSize;
    
    AutoUpdateJobListTask(DataManager owner, long corpId, int pageIndex, int pageSize) {
        this.owner = owner;
        this.corpId = corpId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public void run() {
        String callback = "JoblistAutoUpdateBack";
        // The third argument is fixed at 0, and pageSize comes last, after the callback name.
        BeldeLinJni.getInstance().RJAutoUpdateCorpJobListDate(corpId, pageIndex, 0, callback, pageSize);
    }
}
