/*
 * Holds the current company home info in static fields that the two reply handlers read and write,
 * and caches it as JSON in the user's SharedPreferences. getInstance creates the single instance
 * and makes sure corpInfo is not null, trying the local cache first and then an empty CorpInfo.
 * fetchCorpInfo and updateCorpInfo build a Task carrying CorpId, register the listener under the
 * task's unique ID and queue the task with BeldeLinService. The matching handler later notifies
 * that listener and removes it. reset writes the current info to the cache before it clears
 * listeners, the id and the info.
 */
package com.beldelin.kkzhaoC.common;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Activity.RJApplication;
import com.beldelin.kkzhaoC.bean.CorpInfo;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * 公司信息管理器
 *
 */
public class CorpInfoManager {
    /**
     * Stays 0 until resolved from the user id; values below 600000000 count as unresolved, so the
     * id is read again on the next call.
     */
    private static long corpId = 0;
    static CorpInfo corpInfo = null;
    /**
     * Keyed by String.valueOf(task unique ID). Values are CorpInfoListener or
     * CorpInfoUpdateListener, and each handler casts the value to its own type.
     */
    static Hashtable<String, Object> listeners = new Hashtable<String, Object>();
    private static CorpInfoManager instance;//单例模式 只构造一次

    private CorpInfoManager() {
    }

    public static CorpInfoManager getInstance(){
        if(instance == null){
            instance = new CorpInfoManager();
        }
        // This runs on every call, so corpInfo cleared by reset() is reloaded here even though the
        // instance already exists.
        if(corpInfo == null){
            corpInfo = loadLocalCorpInfo();
        }
        if(corpInfo == null){
            corpInfo = new CorpInfo();
        }
        return instance;
    }


    /**
     * 加载本地公司主页信息
     *
     * @return 公司主页信息
     */
    public static CorpInfo loadLocalCorpInfo() {
        // The user id is resolved lazily. A second failed check means there is no usable id, and
        // the cache is not read.
        if (corpId < 600000000) {
            corpId = CommonUtils.getUserId(RJApplication.getInstance());
        }
        if (corpId < 600000000) {
            return null;
        }

        CorpInfo localCorpInfo = null;

        SharedPreferences sp = CommonUtils.getUserPrefs(RJApplication.getInstance());
        // This reads the same key that saveLocalCorpInfo writes; a missing value yields the
        // default empty string and therefore null.
        String corpStr = sp.getString("CurrentCorpCorpInfo", "");
        if (StringUtils.isEmpty(corpStr)) {
            localCorpInfo = null;
        } else {
            try {
                Logger.i("BELDELIN","CorpInfoManager获取本地getLocalCorpInfo成功");
                // Malformed JSON is caught below and treated the same as no cache.
                localCorpInfo = JSON.parseObject(corpStr, CorpInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
                localCorpInfo = null;
            }
        }

        return localCorpInfo;
    }


    /**
     * 保存本地公司主页信息
     */
    final void saveLocalCorpInfo() {
        //保存公司名字和照片
        if (corpInfo == null) {
            Logger.e("BELDELIN","CorpInfoManager中corpInfo为空,保存失败");
            return;
        }
        SharedPreferences.Editor editor = CommonUtils.getUserPrefs(RJApplication.getInstance()).edit();
        // 缓存所有字段
        String corpStr = JSON.toJSONString(corpInfo);
        // The full object goes under CurrentCorpCorpInfo, and loadLocalCorpInfo reads it back from
        // there.
        editor.putString("CurrentCorpCorpInfo", corpStr);
        // 缓存常用字段 名称、头像和背景图
        if (!StringUtils.isEmpty(corpInfo.getNickName())) {
            // Only non-empty fields are written, so an empty nickname leaves the previously stored
            // value in place.
            editor.putString("CurrentUserNickName", corpInfo.getNickName());
        }
        if (!StringUtils.isEmpty(corpInfo.getFullName())) {
            editor.putString("CurrentUserRealName", corpInfo.getFullName());
        }
        if (!StringUtils.isEmpty(corpInfo.getPortraitFID())) {
            editor.putString("CurrentUserHeadpictureFid", corpInfo.getPortraitFID());
        }
        if (!StringUtils.isEmpty(corpInfo.getBkImgFID())) {
            editor.putString("CurrentUserBackgroundFid", corpInfo.getBkImgFID());
        }
        // commit writes synchronously; its boolean result is not checked.
        editor.commit();
        Logger.i("BELDELIN","CorpInfoManager中corpInfo不为空,保存成功corpStr为"+corpStr);
    }

    /**
     * 获取企业主页信息
     * @param listener
     */
    public void fetchCorpInfo(CorpInfoListener listener) {
        if (corpId < 600000000) {
            corpId = CommonUtils.getUserId(RJApplication.getInstance());
        }
        // With no usable id no request is sent, and the listener gets the current corpInfo at
        // once, which may be the empty default.
        if (corpId < 600000000) {
            if (listener != null) {
                listener.onCorpInfoReady(corpInfo);
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("CorpId", corpId);
        Logger.i("BELDELIN","CorpInfoManager即将获取企业主页,上传的CorpId 为："+corpId);
        Task task = new Task(1002401, map);
        // The reply handler receives this ID and uses it to find the listener stored below.
        task.setUniqueID(Math.abs(task.hashCode()));
        if (listener != null) {
            // The listener is stored before the task is queued, so the reply can always find it.
            listeners.put(String.valueOf(task.getUniqueID()), listener);
        }
        Logger.i("BELDELIN","上传时UniqueID为"+task.getUniqueID());
        BeldeLinService.addCallbackTask(task, new CorpInfoFetchHandler(this));
    }


    /**
     * 更新企业主页信息
     *
     * @param listener
     */
    public void updateCorpInfo(CorpInfoUpdateListener listener) {
        if (corpInfo == null) {
            Logger.e("BELDELIN","CorpInfoManager中updateCorpInfo传入的corpinfo为空，更新corpinfo失败");
            if (listener != null) {
                // corpInfo is null here, for example after reset(), so the listener receives false
                // and null.
                listener.onUpdateResult(false, corpInfo);
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("CorpId", corpId);
        // The whole current corpInfo is sent as a JSON object under CorpHome; the handler later
        // saves the same object locally on success.
        map.put("CorpHome", JSON.toJSON(corpInfo));
        Logger.i("BELDELIN","保存corphomne的corpid为："+corpInfo.getCorpid());
        Logger.i("CorpHome","JSON.toJSON(corpInfo)="+JSON.toJSON(corpInfo));
        Task task = new Task(1005010, map);
        task.setUniqueID(Math.abs(task.hashCode()));
        if (listener != null) {
            listeners.put(String.valueOf(task.getUniqueID()), listener);
        }
        BeldeLinService.addCallbackTask(task, new CorpInfoUpdateHandler(this));
    }

    /**
     * 获取当前corpinfo
     *
     * @return
     */
    public CorpInfo getCorpInfo() {
        return corpInfo;
    }

    /**
     * 重置corpinfo缓存
     */
    public void reset() {
        // Saving first keeps the last info in the cache; afterwards saveLocalCorpInfo would only
        // log that corpInfo is empty.
        saveLocalCorpInfo();
        // Pending listeners are dropped, so replies that arrive later find no entry and only log.
        listeners.clear();
        // Setting the id to 0 makes the next load or fetch read it again from the user id.
        corpId = 0;
        corpInfo = null;
    }
}
