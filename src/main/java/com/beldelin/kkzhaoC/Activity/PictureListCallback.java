/*
 * Parses the reply into Picture objects. When there is at least one, it builds a UCMedia titled
 * with the file name of activity.photoPath and shows that title in two text views on
 * UploadFileActivity. It then queues task 1002171 with the media as JSON, and the task's reply
 * goes to EmptyCallback and is dropped.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Picture;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UCMedia;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class PictureListCallback implements ReplyCallback {
    final UploadFileActivity activity;

    PictureListCallback(UploadFileActivity uploadFileActivity) {
        this.activity = uploadFileActivity;
    }

    @Override
    public void onReply(int eventId, String data, int param) {
        Logger.debug("BELDELIN", "\u5f97\u5230\u7684\u6570\u636e\u4e3a\uff1a" + data);
        try {
            // Parsing is tried whatever eventId holds; any exception, including one from bad data,
            // is logged by the catch below instead of toasted.
            List<Picture> list_picture = JSON.parseArray(data, Picture.class);
            // An empty list builds nothing, queues nothing and leaves the text views as they were.
            if (list_picture.size() > 0) {
                Map<String, Object> params = new HashMap<String, Object>();
                UCMedia ucMedia = new UCMedia();
                ucMedia.setCTime(System.currentTimeMillis() / 1000);
                ucMedia.setDelOnSucc(1);
                ucMedia.setMIME("image/jpeg");
                ucMedia.setMTime(System.currentTimeMillis() / 1000);
                ucMedia.setMType(1);
                ucMedia.setPutTime(System.currentTimeMillis() / 1000);
                ucMedia.setTitle(FileUtils.getFileName(this.activity.photoPath));
                ucMedia.setPicList(list_picture);
                ucMedia.setPicNum(list_picture.size());
                // The list is known to be non-empty here, so get(0) is reached only after the size
                // check.
                this.activity.pictureFid = ((Picture) list_picture.get(0)).getPCPicFID();
                // setText changes Android views, so this callback must run on the UI thread.
                this.activity.pictureUploadingText.setText(ucMedia.getTitle());
                this.activity.pictureNameText.setText(ucMedia.getTitle());
                params.put("Media", JSON.toJSONString(ucMedia));
                // 1002171: put user media task
                BeldeLinService.addCallbackTask(new Task(1002171, params), new EmptyCallback(this));
            }
        } catch (Exception e) {
            Logger.error("BELDELIN", "\u89e3\u6790\u8f6c\u6362picList\u5931\u8d25" + e.toString());
        }
    }
}
