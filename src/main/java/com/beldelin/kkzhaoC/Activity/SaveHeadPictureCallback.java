/*
 * Handles the reply after a head picture upload. When the status is non-negative and the reply is
 * not empty, it saves headPictureFid to shared preferences under CurrentUserHeadpictureFid and
 * shows a success toast.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.ContextUtil;
import com.beldelin.kkzhaoC.utils.StringUtils;

/**
 * 头像上传后回调
*/
class SaveHeadPictureCallback implements ReplyCallback {

    private final String headPictureFid;
    final MoreActivity activity;

    SaveHeadPictureCallback(MoreActivity activity, String headPictureFid) {
        this.activity = activity;
        this.headPictureFid = headPictureFid;
    }

    @Override
    public void onReply(int status_code, String reply, int requestId) {
        // A negative status or an empty reply leaves preferences unchanged and shows no message.
        if (status_code >= 0) {
            if (!StringUtils.isEmpty(reply)) {
                SharedPreferences.Editor edit = ContextUtil.getSharedPreferences(activity).edit();
                edit.putString("CurrentUserHeadpictureFid", headPictureFid);
                // commit writes synchronously on the calling thread, so the new fid is stored
                // before the toast appears.
                edit.commit();
                Toast.makeText(activity.getApplicationContext(),
                        "头像保存成功", 2000).show();
            }

        }
    }
}
