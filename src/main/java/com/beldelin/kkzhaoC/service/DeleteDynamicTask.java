/*
 * Runnable that asks the native layer to delete one dynamic post of a user. Unlike the other
 * tasks, it passes no callback name or request code.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class DeleteDynamicTask implements Runnable{
    final DataManager owner;
    private final long userId;
    private final long dynamicId;
    DeleteDynamicTask(DataManager owner, long userId, long dynamicId) {
        this.owner = owner;
        this.userId = userId;
        this.dynamicId = dynamicId;
    }
    
    @Override
    public void run() {
       BeldeLinJni.getInstance().deldynamic(userId, dynamicId);
    }
}
