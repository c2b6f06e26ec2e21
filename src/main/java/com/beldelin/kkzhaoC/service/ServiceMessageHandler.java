/*
 * Handles message 100 posted by CoreMessageService.onExtendedResult, on the looper of the thread
 * that created the handler. Each such result is forwarded to DataManager.notifyCallback. For
 * request code 10010043, the payload is also parsed as StaffInfo, and the staff member's full name
 * and title are stored in LoginManager. Other message codes are ignored.
 */
package com.beldelin.kkzhaoC.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.StaffInfo;
import com.beldelin.kkzhaoC.login.LoginManager;

class ServiceMessageHandler extends Handler {
    final CoreMessageService service;
    ServiceMessageHandler(CoreMessageService service) {
        this.service = service;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 100:
                
                int resultCode = msg.arg1;
                int requestCode = msg.arg2;
                String resultString = (String) msg.obj;
                Bundle data = msg.getData();
                int ActivityType = data.getInt("Activity");
                int ResultsLenth = data.getInt("ResultsLenth");

                // Every result is forwarded before the staff check, so DataManager gets it whether
                // or not the later parse succeeds.
                DataManager.getInstance().notifyCallback(resultCode, resultString, ResultsLenth, requestCode, ActivityType);
                if (requestCode == 10010043) {/* 获取职员信息 */
                    // Only a non-negative result code with a non-null payload updates
                    // LoginManager. If parsing throws, the error is printed and the stored name
                    // and title stay as they were.
                    if (resultCode >= 0) {

                        if (resultString != null) {
                            StaffInfo mmStaffInfo = null;
                            try {
                                mmStaffInfo = JSON.parseObject(resultString, StaffInfo.class);
                                LoginManager.getInstance().setExtraInfo(mmStaffInfo.getFullName());
                                LoginManager.getInstance().setExtra(mmStaffInfo.getStaffTitle());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }
                break;
            default:
                break;
        }

    }
}
