/*
 * ReplyCallback that fills RecordPreviewActivity's comment section from a comment-list reply. A
 * usable reply that contains UCCmtList appends the parsed UserComment items, refreshes
 * commentAdapter, shows the total count and shows or hides the view-all link. A reply without that
 * list, a negative cmd or empty data shows the no-comments view instead. Every path ends by
 * scrolling to the top.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.UserComment;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

class TalentCommentListCallback implements ReplyCallback {
    TalentCommentListCallback(RecordPreviewActivity activity) {
        this.activity = activity;
    }

    final RecordPreviewActivity activity;

    @Override // com.beldelin.kkzhaoC.service.ReplyCallback
    public void onReply(int cmd, String data, int rspcode) {
        // Stays 0 if the reply has no TotalNum, so the label then shows zero comments even though
        // the list is visible.
        int totalNum = 0;

        if(cmd>=0&&!StringUtils.isEmpty(data)){
            //解析点评列表
            new HashMap<>();
            Map<String,Object> response = JSON.parseObject(data, new CommentMapTypeRef(this));
            if(response.get("UCCmtList")==null){
                activity.noCommentView.setVisibility(View.VISIBLE);
                activity.haveCommentView.setVisibility(View.GONE);
            }else {
                activity.noCommentView.setVisibility(View.GONE);
                activity.haveCommentView.setVisibility(View.VISIBLE);
                // Comments are appended, so repeated replies add to the existing list.
                activity.comments.addAll(JSON.parseArray(response.get("UCCmtList").toString(), UserComment.class));
                activity.commentAdapter.notifyDataSetChanged();
                if (response.get("TotalNum") != null) {
                    // TotalNum is read through its string form, so both a JSON number and a
                    // numeric string parse.
                    totalNum = Integer.valueOf(response.get("TotalNum").toString());
                }
                String numText = "(已有" + totalNum + "条评论)";
                activity.companyCommentNumText.setText(numText);
                // The view-all link appears only when there are more than three comments: a
                // TotalNum of 4 shows it, 3 hides it.
                if (totalNum > 3) {
                    activity.viewAllCommentText.setVisibility(View.VISIBLE);
                } else {
                    activity.viewAllCommentText.setVisibility(View.GONE);
                }
            }
        }else {
            activity.noCommentView.setVisibility(View.VISIBLE);
            activity.haveCommentView.setVisibility(View.GONE);
            Logger.log("BELDELIN","RecordPreviewActivity的TASK_JNI_GET_UC_CMTLIST获取数据为空");
        }
        activity.scrollView.scrollTo(0,0);
    }
}
