/*
 * Takes a reply listing uploaded pictures and titles each one from the CorpMedia at the same
 * index. It wraps the pictures in a UCMedia and queues task 1002171 with that media as JSON. It
 * also stores the first picture's getPCPicFID value in activity.pictureFid. The task's reply goes
 * to PictureUploadResultCallback, which reaches the activity through this object's activity field.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.Picture;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UCMedia;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MultiPictureUploadCallback implements ReplyCallback {
    final UploadFileActivity activity;
    /**
     * CorpMedia entries are matched to the parsed pictures by index, and this list may be shorter
     * or longer than the picture list.
     */
    private final ArrayList list_bean_CorpMedia;

    MultiPictureUploadCallback(UploadFileActivity uploadFileActivity, ArrayList arrayList) {
        this.activity = uploadFileActivity;
        this.list_bean_CorpMedia = arrayList;
    }

    @Override
    public void onReply(int serial, String data, int result) {
        // A negative serial or empty data returns silently, with no toast and no media task
        // queued.
        if (serial < 0 || StringUtils.isEmpty(data)) {
            return;
        }
        List<Picture> list_picture = new ArrayList<Picture>();
        // The parse result replaces the empty list made above. There is no try block here, so a
        // parse exception leaves onReply.
        list_picture = JSON.parseArray(data, Picture.class);
        for (int j = 0; j < list_picture.size(); j++) {
            // The index guard means that, for example, with 3 pictures and 2 CorpMedia entries,
            // picture index 2 keeps its parsed title.
            if (this.list_bean_CorpMedia.size() > j) {
                ((Picture) list_picture.get(j)).setTitle(((CorpMedia) this.list_bean_CorpMedia.get(j)).getMediaName());
            }
        }
        UCMedia ucMedia = new UCMedia();
        // Times are whole seconds since the epoch. Each setter reads the clock separately, so
        // CTime, MTime and PutTime can differ by one second.
        ucMedia.setCTime(System.currentTimeMillis() / 1000);
        ucMedia.setDelOnSucc(1);
        ucMedia.setMTime(System.currentTimeMillis() / 1000);
        ucMedia.setMType(1);
        ucMedia.setLatitude(0.0);
        ucMedia.setLongitude(0.0);
        ucMedia.setGeoLoc("");
        ucMedia.setMIME("image/jpeg");
        ucMedia.setPutTime(System.currentTimeMillis() / 1000);
        ucMedia.setPicList(list_picture);
        ucMedia.setPicNum(list_picture.size());
        // Guards get(0), so an empty list leaves pictureFid unchanged, yet a media with PicNum 0
        // is still queued.
        if (list_picture.size() > 0) {
            this.activity.pictureFid = list_picture.get(0).getPCPicFID();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        // The whole UCMedia is passed to the task as one JSON string under the Media key.
        params.put("Media", JSON.toJSONString(ucMedia));
        // 1002171: put user media task
        BeldeLinService.addCallbackTask(new Task(1002171, params), new PictureUploadResultCallback(this));
        Logger.debug("BELDELIN", "TASK_JNI_PUT_USER_MEDIA \u4e0a\u4f20\u591a\u5f20\u56fe\u7247\u7684json\u4e3a\uff1a" + JSON.toJSONString(ucMedia));
    }
}
