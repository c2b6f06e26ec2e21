/*
 * Handles a load-more reply for CommentActivity's comment list. A missing or non-positive CurNum
 * shows a no-more-data toast; otherwise InfoCmtList is appended and the adapter redrawn. Unlike
 * the first-load and refresh replies, TotalNum is not read, so the item's comment count stays as
 * it was.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.Infocmt;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;

class CommentMoreCallback implements ReplyCallback {
    final CommentActivity commentActivity;

    CommentMoreCallback(CommentActivity commentActivity) {
        this.commentActivity = commentActivity;
    }

    @Override
    public void onReply(int result, String json, int code) {
        if ((result >= 0) && (json != null)) {
            try {
                commentActivity.requestParams = JSON.parseObject(json, new CommentMoreMapTypeReference(this));
                if ((commentActivity.requestParams.get("CurNum") == null) || (Integer.valueOf(commentActivity.requestParams.get("CurNum").toString()).intValue() <= 0)) {
                    Toast.makeText(commentActivity, R.string.common_nomore_data, 2000).show();
                } else {
                    commentActivity.comments.addAll(JSON.parseArray(commentActivity.requestParams.get("InfoCmtList").toString(), Infocmt.class));
                    commentActivity.adapter.setInfoItem(commentActivity.infoItem);
                    commentActivity.adapter.notifyDataSetChanged();
                }


            } catch (Exception e) {
                Logger.log("BELDELIN", e.toString());
            }
        }
        // Both calls run after any reply, failed or unparsable, so the list's load-more state and
        // the progress bar end every time.
        commentActivity.listView.onLoadMoreComplete();
        commentActivity.progressBar.setVisibility(View.GONE);
    }
}
