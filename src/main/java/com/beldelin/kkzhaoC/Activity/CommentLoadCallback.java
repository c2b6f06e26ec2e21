/*
 * Handles the first load of comments for CommentActivity. The parsed reply is stored in
 * requestParams, TotalNum updates the item's comment count, and a positive CurNum appends
 * InfoCmtList to comments without clearing them. The progress bar is hidden after every reply,
 * even a failed or unparsable one.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Infocmt;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;

class CommentLoadCallback implements ReplyCallback {
    final CommentActivity commentActivity;

    CommentLoadCallback(CommentActivity commentActivity) {
        this.commentActivity = commentActivity;
    }

    @Override
    public void onReply(int result, String json, int code) {
        if ((result >= 0) && (json != null)) {
            try {
                // requestParams is shared with the refresh and load-more callbacks, so it holds
                // whichever reply was parsed last.
                commentActivity.requestParams = JSON.parseObject(json, new CommentLoadMapTypeReference(this));
                if (commentActivity.requestParams.get("TotalNum") != null) {
                    commentActivity.infoItem.setCmtNum(Long.valueOf(commentActivity.requestParams.get("TotalNum").toString()).longValue());
                }
                if ((commentActivity.requestParams.get("CurNum") != null) && (Integer.valueOf(commentActivity.requestParams.get("CurNum").toString()).intValue() > 0)) {

                    commentActivity.comments.addAll(JSON.parseArray(commentActivity.requestParams.get("InfoCmtList").toString(), Infocmt.class));
                    // The adapter gets the item with its updated count before it redraws.
                    commentActivity.adapter.setInfoItem(commentActivity.infoItem);
                    commentActivity.adapter.notifyDataSetChanged();


                }


            } catch (Exception e) {
                Logger.error("BELDELIN", e.toString());
            }

        }

        commentActivity.progressBar.setVisibility(View.GONE);
    }
}
