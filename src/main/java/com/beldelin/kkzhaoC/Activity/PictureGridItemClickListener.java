/*
 * Grid click handler for SendInfoActivity's pictures. Tapping the add entry starts image
 * selection. Tapping a picture opens ShowLargePictureActivity with every real picture, the tapped
 * position and deletion allowed, and expects a result under request code 202.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.PhotoAlbum;
import com.beldelin.kkzhaoC.bean.SendInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class PictureGridItemClickListener implements AdapterView.OnItemClickListener {
    final SendInfoActivity activity;

    PictureGridItemClickListener(SendInfoActivity sendInfoActivity) {
        this.activity = sendInfoActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        if (((SendInfo) this.activity.sendInfoList.get(position)).getIsAddFlag()) {
            this.activity.chooseImage();
        } else if (this.activity.sendInfoList != null) {
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            // Position indexes sendInfoList, not the filtered list below. The two line up when
            // every picture has a fid and source, because the add entry sits last. Example: with
            // three pictures plus the add entry, tapping index 1 sends three albums and Position
            // 1.
            mBundle.putInt("Position", position);
            mBundle.putBoolean("IsCanDelete", true);
            List<PhotoAlbum> recordsArrayList = new ArrayList();
            for (int i = 0; i < this.activity.sendInfoList.size(); i++) {
                // Skips the add entry and any entry that lacks a fid or a primary source.
                if (!(((SendInfo) this.activity.sendInfoList.get(i)).getFid() == null || ((SendInfo) this.activity.sendInfoList.get(i)).getPrimarySrc() == null || ((SendInfo) this.activity.sendInfoList.get(i)).getIsAddFlag())) {
                    PhotoAlbum album = new PhotoAlbum();
                    album.setFID(((SendInfo) this.activity.sendInfoList.get(i)).getFid());
                    album.setPicSrc(((SendInfo) this.activity.sendInfoList.get(i)).getPrimarySrc());
                    recordsArrayList.add(album);
                }
            }
            // ArrayList implements Serializable, so the cast succeeds and the list fits in the
            // Bundle.
            mBundle.putSerializable("ListData", (Serializable) recordsArrayList);
            intent.putExtras(mBundle);
            intent.setClass(this.activity, ShowLargePictureActivity.class);
            this.activity.startActivityForResult(intent, 202);
        }
    }
}
