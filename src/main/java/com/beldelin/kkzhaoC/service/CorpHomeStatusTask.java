/*
 * Runnable that asks the native layer for a company's home status. The callback name
 * getRJGetCorpStatusBack and requestCode let the reply be matched.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class CorpHomeStatusTask implements Runnable{
    final DataManager owner;
    private final long corpId;
    private final int requestCode;
    
    CorpHomeStatusTask(DataManager owner, long corpId, int requestCode) {
        this.owner = owner;
        this.corpId = corpId;
        this.requestCode = requestCode;
    }
    @Override
    public void run() {
        BeldeLinJni.getInstance().RJGetMyCorpHomeStatus(corpId, 0, "getRJGetCorpStatusBack", requestCode);
    }
}
