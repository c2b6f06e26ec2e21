/*
 * Processes the server's reply to a company info update, treating a non-negative code with a
 * non-empty body as success. On either outcome, the listener registered under the reply's unique
 * ID is told the result along with the shared corpInfo, and is then removed. On success the info
 * is also written to local preferences. Unlike the fetch handler, this handler never replaces
 * corpInfo with data from the reply.
 */
package com.beldelin.kkzhaoC.common;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

/**
 * 更新corpinfo 回调函数，处理服务器返回结果，主要处理本地更新和提示结果
 *
 */
class CorpInfoUpdateHandler implements ReplyCallback {
    final CorpInfoManager manager;

    CorpInfoUpdateHandler(CorpInfoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReply(int retCode, final String info, final int uniqueID) {
        if (retCode >= 0 && !StringUtils.isEmpty(info)) {
            //本地监听器提示更新成功
            if (CorpInfoManager.listeners.containsKey(String.valueOf(uniqueID))) {
                ((CorpInfoUpdateListener) CorpInfoManager.listeners.get(String.valueOf(uniqueID))).onUpdateResult(true, CorpInfoManager.corpInfo);
                // Removal makes each registered listener one-shot.
                CorpInfoManager.listeners.remove(String.valueOf(uniqueID));
                Logger.i("BELDELIN","保存成功if (listenerList.contains(String.valueOf(uniqueID))) {");
            }else{
                Logger.i("BELDELIN","保存成功else (listenerList.contains(String.valueOf(uniqueID))) {");
            }
            Logger.i("BELDELIN","CorpInfoManager更新corpinfo成功");
            // The save happens after the listener is notified. A failed update leaves the local
            // cache unchanged.
            manager.saveLocalCorpInfo();
        } else {
            //本地监听器提示更新失败
            if (CorpInfoManager.listeners.containsKey(String.valueOf(uniqueID))) {
                ((CorpInfoUpdateListener) CorpInfoManager.listeners.get(String.valueOf(uniqueID))).onUpdateResult(false, CorpInfoManager.corpInfo);
                CorpInfoManager.listeners.remove(String.valueOf(uniqueID));
                Logger.i("BELDELIN","保存失败if (listenerList.contains(String.valueOf(uniqueID))) {");
            }else{
                Logger.i("BELDELIN","保存失败else (listenerList.contains(String.valueOf(uniqueID))) {");
            }
            Logger.e("BELDELIN","CorpInfoManager更新corpinfo失败");
        }
    }
}
