/*
 * Tracks upload progress broadcasts for UploadFileActivity. Each broadcast with the upload action
 * carries a file id and a progress value. The id is stored in activity.pendingFid and compared,
 * ignoring case, with the activity's picture, audio, video and document ids, and the first match
 * drives that kind's progress bar. At 100 or more the bar is reset, the kind's view is refreshed,
 * a success toast appears and the kind's id is cleared. Broadcasts for files this activity did not
 * start fall through to the final log branch.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

class UploadFileReceiver extends BroadcastReceiver {//上传进度广播接收器

    /**
     * Create new receiver.
     * @param a the activity whose uploads are tracked
     */
    UploadFileReceiver(UploadFileActivity a) {
        activity = a;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Broadcasts with any other action are ignored.
        if (action.equals("CommonFileUploadAction") ) {
            Logger.debug("BELDELIN", "ConstantConfig.COMMON_FILE_TRANSFER_FILEFID :" + "CommonFileTransferFilefid" + "pic"+ "Fid :" + activity.pictureFid + "audio"+ "Fid :" + activity.audioFid + "video"+ "Fid :" + activity.videoFid + "binary"+ "Fid :" + activity.docFid);
            //根据fid判断是否为当前activity发送的上传文件请求的回馈
            activity.pendingFid = intent.getStringExtra("CommonFileTransferFilefid");//上传的文件fid
            // The branches are tried in the order picture, audio, video, document, so if two kinds
            // held the same id only the first would update. An empty pendingFid or an empty stored
            // id never matches.
            if ((!StringUtils.isEmpty(activity.pendingFid)) && (!StringUtils.isEmpty(activity.pictureFid) && (activity.pendingFid.toLowerCase().equals(activity.pictureFid.toLowerCase())))) {//是照片
                //文件上传
                int progress = intent.getIntExtra("CommonFileTransferProgress", 0);//进度值0~100
                // A missing progress extra reads as 0, which empties the bar.
                activity.pictureProgressBar.setProgress(progress);//更新进度条
                // The test is >= rather than ==, so any value from 100 up ends the upload. For
                // example, progress 100 sets the bar back to 0, calls updatePictureView(1) and
                // empties pictureFid.
                if (progress >= 100) {
                    activity.pictureProgressBar.setProgress(0);
                    activity.updatePictureView(1);
                    Toast.makeText(activity.getApplicationContext(), "文件上传成功!", 2000).show();
                    // After the id is cleared, later broadcasts for the same file miss this branch
                    // and reach the final log.
                    activity.pictureFid = "";
                }
                Logger.debug("BELDELIN", "Pic正在上传文件...并且已经回调到class UploadFileReceiver extends BroadcastReceiver {");
            } else if ((!StringUtils.isEmpty(activity.pendingFid)) && (!StringUtils.isEmpty(activity.audioFid) && (activity.pendingFid.toLowerCase().equals(activity.audioFid.toLowerCase())))) {//是音频
                //文件上传
                int progress = intent.getIntExtra("CommonFileTransferProgress", 0);//进度值0~100
                activity.audioProgressBar.setProgress(progress);//更新进度条
                if (progress >= 100) {
                    activity.audioProgressBar.setProgress(0);
                    activity.updateAudioView(1);
                    Toast.makeText(activity.getApplicationContext(), "文件上传成功!", 2000).show();
                    activity.audioFid = "";
                }
                Logger.debug("BELDELIN", "Audio正在上传文件...并且已经回调到class UploadFileReceiver extends BroadcastReceiver {");
            } else if ((!StringUtils.isEmpty(activity.pendingFid)) && (!StringUtils.isEmpty(activity.videoFid) && (activity.pendingFid.toLowerCase().equals(activity.videoFid.toLowerCase())))) {//是视频
                //文件上传
                int progress = intent.getIntExtra("CommonFileTransferProgress", 0);//进度值0~100
                activity.videoProgressBar.setProgress(progress);//更新进度条
                if (progress >= 100) {
                    // Here the view is refreshed before the bar is reset, which is the reverse of
                    // the other three branches.
                    activity.updateVideoView(1);
                    activity.videoProgressBar.setProgress(0);
                    Toast.makeText(activity.getApplicationContext(), "文件上传成功!", 2000).show();
                    activity.videoFid = "";
                }
                Logger.debug("BELDELIN", "Video正在上传文件...并且已经回调到class UploadFileReceiver extends BroadcastReceiver {");
            } else if ((!StringUtils.isEmpty(activity.pendingFid)) && (!StringUtils.isEmpty(activity.docFid) && (activity.pendingFid.toLowerCase().equals(activity.docFid.toLowerCase())))) {//是文档
                //文件上传
                int progress = intent.getIntExtra("CommonFileTransferProgress", 0);//进度值0~100
                activity.docProgressBar.setProgress(progress);//更新进度条
                if (progress >= 100) {
                    activity.docProgressBar.setProgress(0);
                    activity.updateDocumentView(1);
                    Toast.makeText(activity.getApplicationContext(), "文件上传成功!", 2000).show();
                    activity.docFid = "";
                }
                Logger.debug("BELDELIN", "Doc正在上传文件...并且已经回调到class UploadFileReceiver extends BroadcastReceiver {");
            }else{
                // This branch is reached when pendingFid is empty or matches none of the four ids.
                Logger.debug("BELDELIN", "正在上传文件...不过不是UploadFileActivity中的文件");
            }

        }
    }

    /**
     * All upload state lives in fields of this activity; the receiver keeps none of its own.
     */
    final UploadFileActivity activity;
}
