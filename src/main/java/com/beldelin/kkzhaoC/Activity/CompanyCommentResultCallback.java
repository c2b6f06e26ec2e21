/*
 * Fills CompanyCommentActivity's comments from a reply and keeps its empty view in step. The body
 * is parsed into a map. A positive CurNum means UCCmtList is parsed into UserComment beans and
 * appended, after clearing the list on refresh. Otherwise, including on failure, the empty view
 * shows only if no comments are held. Every reply ends by stopping the list's refresh and
 * load-more indicators.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.UserComment;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class CompanyCommentResultCallback implements ReplyCallback {
    final CompanyCommentActivity activity;
    /**
     * True for a refresh: the current comments are replaced rather than appended to.
     */
    private final boolean autoRefresh;
    private final int pageIndex;

    CompanyCommentResultCallback(CompanyCommentActivity activity,
                                 boolean autoRefresh, int pageIndex) {
        this.activity = activity;
        this.autoRefresh = autoRefresh;
        this.pageIndex = pageIndex;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onReply(int ret, String data, int requestId) {
        if ((ret < 0) || StringUtils.isBlank(data)) {
            // On failure the empty view follows what is already held, so earlier pages stay on
            // screen.
            if (activity.comments.size() > 0) {
                activity.emptyView.setVisibility(View.GONE);
            } else {
                activity.emptyView.setVisibility(View.VISIBLE);
            }
            Logger.debug("BELDELIN", "CompanuCommentActivty "
                    + "TASK_JNI_GET_UC_CMTLIST"
                    + " 获取数据失败");
        } else {
            try {
                Map<String, Object> comment = JSON.parseObject(data,
                        new CompanyCommentTypeReference(this));
                // CurNum decides, not the list. For example, CurNum "5" parses to 5 and UCCmtList
                // is read, while "0" or a missing key goes to the else branch. A non-numeric
                // CurNum throws and is caught below.
                if (comment.get("CurNum") != null
                        && Integer.valueOf(comment.get("CurNum")
                        .toString()) > 0) {
                    // The empty view is hidden before UCCmtList is parsed, so it stays hidden even
                    // if that parse then throws.
                    activity.emptyView.setVisibility(View.GONE);
                    if (autoRefresh) {
                        activity.comments
                                .removeAll(activity.comments);
                    }
                    activity.comments.addAll(JSON.parseArray(
                            comment.get("UCCmtList").toString(),
                            UserComment.class));
                    activity.adapter
                            .notifyDataSetChanged();
                } else {
                    if (activity.comments.size() > 0) {
                        activity.emptyView.setVisibility(View.GONE);
                    } else {
                        activity.emptyView.setVisibility(View.VISIBLE);
                    }
                    if (activity.comments != null && activity.comments != null && activity.comments.size() == 0) {
                    }
                }
            } catch (Exception e) {
                // Errors are only logged; the refresh and load-more indicators are still stopped
                // afterwards.
                Logger.error("BELDELIN", e.toString());
            }
        }
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();

    }
}
