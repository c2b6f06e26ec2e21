/*
 * Image callback for SendInfoActivity that records a newly loaded picture and rebuilds
 * sendInfoList from all selected pictures. An add entry is appended while room remains, and then
 * the adapter is refreshed and the grid shown.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.SendInfo;
import com.beldelin.kkzhaoC.service.ImageCallback;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.Map;

class PicListUpdateCallback implements ImageCallback {
    final SendInfoActivity activity;

    PicListUpdateCallback(SendInfoActivity sendInfoActivity) {
        this.activity = sendInfoActivity;
    }

    @Override
    public void onImage(String fid, int size, Bitmap bitmap) {
        // Keyed by fid, so loading the same fid again replaces its path rather than adding a
        // second entry.
        this.activity.selectedPics.put(fid, this.activity.tempImagePath);
        // Removing the list from itself empties it, so the rebuild starts from nothing.
        this.activity.sendInfoList.removeAll(this.activity.sendInfoList);
        for (Map.Entry entry : this.activity.selectedPics.entrySet()) {
            SendInfo sendInfo = new SendInfo();
            sendInfo.setFid((String) entry.getKey());
            // The local source is the built file path for the fid with "3" appended.
            sendInfo.setLocalSrc(FileUtils.buildFilePath((String) entry.getKey(), true) + "3");
            sendInfo.setPrimarySrc((String) entry.getValue());
            this.activity.sendInfoList.add(sendInfo);
        }
        // Example: eight pictures give eight entries plus the add entry, while nine pictures fill
        // the grid with no add entry.
        if (this.activity.sendInfoList.size() < 9) {
            SendInfo sendInfo = new SendInfo();
            sendInfo.setIsAddFlag(true);
            this.activity.sendInfoList.add(sendInfo);
        }
        Logger.debug("BELDELIN", "WriteMessageActivity====>if (data == null) {   JSON.toJSONString(map) " + JSON.toJSONString(this.activity.sendInfoList) + "  tempImagePath为：" + this.activity.tempImagePath);
        this.activity.gridAdapter.notifyDataSetChanged();
        if (this.activity.sendInfoList.size() != 0) {
            Logger.debug("BELDELIN", "listData.size():" + this.activity.sendInfoList.size());
            this.activity.pictureGrid.setVisibility(0);
        }
    }
}
