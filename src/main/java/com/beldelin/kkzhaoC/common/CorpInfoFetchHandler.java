/*
 * Handles the server's reply to a company info fetch. A non-negative code with a non-empty body is
 * parsed as JSON into the shared CorpInfoManager.corpInfo and saved locally; any other reply falls
 * back to the locally cached copy. In both cases the listener registered under the reply's unique
 * ID then gets the resulting corpInfo and is removed, so each listener fires once.
 */
package com.beldelin.kkzhaoC.common;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.CorpInfo;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

/**
 * 从服务器获取corpinfo 回调函数，处理服务器返回结果，本地注册的监听器收到相应状态通知
 *
 */
class CorpInfoFetchHandler implements ReplyCallback {
    final CorpInfoManager manager;

    CorpInfoFetchHandler(CorpInfoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReply(int retCode, final String info, final int uniqueID) {
        if (retCode >= 0 && !StringUtils.isEmpty(info)) {
            try {
                // A parse or save exception is only printed, so corpInfo may keep its earlier
                // value when the listener is called.
                CorpInfoManager.corpInfo = JSON.parseObject(info, CorpInfo.class);
                manager.saveLocalCorpInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.i("BELDELIN","CorpInfoManager获取corpinfo成功");
        } else {
            Logger.e("BELDELIN","CorpInfoManager获取corpinfo失败");
            // This can set corpInfo to null when the user id is below the valid range or nothing
            // is cached, and the listener then receives null.
            CorpInfoManager.corpInfo = CorpInfoManager.loadLocalCorpInfo();
        }
        // The key is the string form of the uniqueID that fetchCorpInfo gave the Task.
        if (CorpInfoManager.listeners.containsKey(String.valueOf(uniqueID))) {
            ((CorpInfoListener) CorpInfoManager.listeners.get(String.valueOf(uniqueID))).onCorpInfoReady(CorpInfoManager.corpInfo);
            CorpInfoManager.listeners.remove(String.valueOf(uniqueID));
            Logger.i("BELDELIN","if (listenerList.contains(String.valueOf(uniqueID))) {");
        }else{
            Logger.i("BELDELIN","else (listenerList.contains(String.valueOf(uniqueID))) {");
        }
    }
}
