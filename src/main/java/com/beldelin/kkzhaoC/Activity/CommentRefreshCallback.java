/*
 * Handles a refresh reply for CommentActivity: TotalNum updates the item's comment count, and a
 * positive CurNum replaces the whole comments list with InfoCmtList. The list's refresh state and
 * the progress bar are ended after every reply.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Infocmt;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;

class CommentRefreshCallback implements ReplyCallback {
    final CommentActivity commentActivity;

    CommentRefreshCallback(CommentActivity commentActivity) {
        this.commentActivity = commentActivity;
    }

    @Override
    public void onReply(int result, String json, int code) {
        if ((result >= 0) && (json != null)) {
            try {
                // The parsed map overwrites requestParams, which the load and load-more callbacks
                // also write.
                commentActivity.requestParams = JSON.parseObject(json, new CommentRefreshMapTypeReference(this));
                if (commentActivity.requestParams.get("TotalNum") != null) {
                    commentActivity.infoItem.setCmtNum(Long.valueOf(commentActivity.requestParams.get("TotalNum").toString()).longValue());
                }
                // A reply with CurNum 0 or missing keeps the old comments on screen rather than
                // emptying the list.
                if ((commentActivity.requestParams.get("CurNum") != null) && (Integer.valueOf(commentActivity.requestParams.get("CurNum").toString()).intValue() > 0)) {

                    // Removing the list from itself empties it before the new page is added.
                    commentActivity.comments.removeAll(commentActivity.comments);
                    commentActivity.comments.addAll(JSON.parseArray(commentActivity.requestParams.get("InfoCmtList").toString(), Infocmt.class));
                    commentActivity.adapter.setInfoItem(commentActivity.infoItem);
                    commentActivity.adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                Logger.log("BELDELIN", e.toString());
            }
        }
        commentActivity.listView.onRefreshComplete();

        commentActivity.progressBar.setVisibility(View.GONE);
    }
}
