/*
 * Runnable that asks the native layer for one staff member's info, with RJGetStaffInfoBack as the
 * callback name. ServiceMessageHandler saves the name and title from replies whose request code is
 * 10010043.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class StaffInfoTask implements Runnable{
    final DataManager owner;
    private final long userId;
    private final int staffId;
    private final int requestCode;
    
    StaffInfoTask(DataManager owner, long userId, int staffId, int requestCode) {
        this.owner = owner;
        this.userId = userId;
        this.staffId = staffId;
        this.requestCode = requestCode;
    }
    @Override
    public void run() {
        // The second argument is fixed at 0.
        BeldeLinJni.getInstance().RJGetStaffInfo(userId, 0, staffId, "RJGetStaffInfoBack", requestCode);
    }
}
