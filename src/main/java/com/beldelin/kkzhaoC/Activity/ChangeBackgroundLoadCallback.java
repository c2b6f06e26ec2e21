/*
 * Handles the reply that lists background images for ChangeBackgroundActivity. The JSON is parsed
 * into activity.requestParams. When CurNum is above zero, BkImgList is parsed into UserBkImg
 * objects, appended to bkImgs and shown through the adapter.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.UserBkImg;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

final class ChangeBackgroundLoadCallback implements ReplyCallback {
    private final ChangeBackgroundActivity activity;

    ChangeBackgroundLoadCallback(ChangeBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReply(int resultCode, String resultJson, int cmdId) {
        // The reply is parsed only if resultCode is non-negative and StringUtils.isEmpty(resultJson) is
        // false.
        if (resultCode >= 0 && !StringUtils.isEmpty(resultJson)) {
            try {
                activity.requestParams = JSON.parseObject(resultJson,
                        new BackgroundTypeReference(this));
                // CurNum is read through toString and Integer.valueOf, so "3" and 3 both pass. A
                // missing or zero count leaves the list untouched, and a non-numeric value throws
                // into the catch below.
                if (activity.requestParams.get("CurNum") != null  && Integer.valueOf(activity.requestParams.get("CurNum").toString())>0) {
                    activity.bkImgs.addAll(JSON.parseArray(activity.requestParams.get("BkImgList").toString(),
                            UserBkImg.class));
                    activity.adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                Logger.error("BELDELIN", "ChangeBackgroundActivity:"+e.toString());
            }
        }
        // The progress indicator is hidden on every path, including failed codes, empty replies
        // and parse errors.
        activity.titleBar.setProgressVisibility(View.GONE);
    }
}
