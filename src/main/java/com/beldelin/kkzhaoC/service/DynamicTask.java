/*
 * Runnable that asks the native layer for one page of a user's dynamic posts. The reply comes back
 * under dynamicBack, tagged with requestCode.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class DynamicTask implements Runnable{
    final DataManager owner;
    private final long userId;
    private final int pageIndex;
    private final int pageSize;
    private final int requestCode;
    
    DynamicTask(DataManager owner, long userId, int pageIndex, int pageSize, int requestCode) {
        this.owner = owner;
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // The second argument is fixed at 0 for every call.
        BeldeLinJni.getInstance().dynamic(userId, 0, pageIndex, pageSize, "dynamicBack", requestCode);
    }
}
