/*
 * Fills the company record page's comment section from a comment-list reply. If UCCmtList is
 * present, it shows the comment layout, appends the parsed UserComment items, and sets the total
 * label and the view-all button. Otherwise, or when the reply fails or is empty, it shows the
 * no-comment layout. Every path ends by scrolling the page to the top.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.UserComment;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class CommentListCallback implements ReplyCallback {

	final CompanyRecordActivity activity;
	
	CommentListCallback(CompanyRecordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReply(int replyId, String rawData, int id) {

		if(replyId >= 0 && !StringUtils.isEmpty(rawData)) {

			Map<String, Object> result = JSON.parseObject(rawData, new CommentMapTypeReference(this));
			if(result.get("UCCmtList") != null){
				
				activity.noCommentLayout.setVisibility(View.GONE);
				activity.haveCommentLayout.setVisibility(View.VISIBLE);
				
				// Items are appended to comments; this method never clears the list.
				activity.comments.addAll(JSON.parseArray(result.get("UCCmtList").toString(), UserComment.class));
				
				activity.commentAdapter.notifyDataSetChanged();
				
				// A missing TotalNum counts as 0, so the label then reads zero even if items were
				// just added.
				int totalNum = 0;
				if(result.get("TotalNum") != null){
					totalNum = Integer.valueOf(result.get("TotalNum").toString());
				}
				
				activity.commentNum.setText("(已有"+totalNum+"条评论)");
				
				// The view-all button appears only above three comments; e.g. TotalNum 3 hides it
				// and 4 shows it.
				if(totalNum > 3){
					activity.viewAllCommentButton.setVisibility(View.VISIBLE);
				}else{
					activity.viewAllCommentButton.setVisibility(View.GONE);
				}
				
			}else{
				activity.noCommentLayout.setVisibility(View.VISIBLE);
				activity.haveCommentLayout.setVisibility(View.GONE);
			}

		} else {

			activity.noCommentLayout.setVisibility(View.VISIBLE);
			activity.haveCommentLayout.setVisibility(View.GONE);
			
			Logger.debug("ACME",
					"RecordPreviewActivity的TASK_JNI_GET_UC_CMTLIST获取数据为空");
		}

		// Runs after every reply, so the page is back at its top once the layouts have switched
		// visibility.
		activity.scrollView.scrollTo(0, 0);
		
	}
	
}
