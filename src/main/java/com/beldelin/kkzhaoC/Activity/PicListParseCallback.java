/*
 * Reply handler that parses a JSON picture list into the activity's pictures, copies the list and
 * its size into infoItem, then submits the info.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Picture;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;

class PicListParseCallback implements ReplyCallback {
    final SendInfoActivity activity;

    PicListParseCallback(SendInfoActivity sendInfoActivity) {
        this.activity = sendInfoActivity;
    }

    @Override
    public void onReply(int result, String msg, int taskid) {
        Logger.debug("BELDELIN", "得到的数据为：" + msg);
        try {
            // If parsing or the size call throws, the exception is logged and the steps after it
            // in the try block are skipped.
            this.activity.pictures = JSON.parseArray(msg, Picture.class);
            this.activity.infoItem.setPicList(this.activity.pictures);
            this.activity.infoItem.setPicNum(this.activity.pictures.size());
        } catch (Exception e) {
            Logger.error("BELDELIN", "解析转换picList失败" + e.toString());
        }
        // submitInfo runs after both the success path and the error path.
        this.activity.submitInfo();
    }
}
