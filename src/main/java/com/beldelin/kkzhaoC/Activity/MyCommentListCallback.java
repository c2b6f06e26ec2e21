/*
 * Handles the reply for a page of the user's comments. It parses the JSON body into a map and adds
 * the UCMyCmtList entries to MyCommentActivity's comments, clearing the old ones first on a
 * refresh. It shows or hides the empty view depending on whether any comments are held. It then
 * stops the list view's refresh and load-more state.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.MyComment;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.List;
import java.util.Map;

class MyCommentListCallback implements ReplyCallback {

    /**
     * When true, the comments already held are cleared before the new page is added.
     */
    private final boolean refresh;
    private final int startIndex;
    final MyCommentActivity activity;

    MyCommentListCallback(MyCommentActivity activity, boolean refresh, int startIndex) {
        this.activity = activity;
        this.refresh = refresh;
        this.startIndex = startIndex;
    }

    @Override
    public void onReply(int status_code, String reply, int requestId) {
        // A negative status or an empty reply counts as failure and goes to the outer else branch.
        if (status_code >= 0 && !StringUtils.isEmpty(reply)) {
            try {
                // The reply is parsed into a generic map first; the comment array is read from its
                // UCMyCmtList entry afterwards.
                Map<String, Object> map = JSON.parseObject(reply,
                        new MyCommentMapTypeReference(this));
                // CurNum must be present and parse to an integer above zero; a non-numeric value
                // throws and is caught below.
                if (map.get("CurNum") != null
                        && Integer.valueOf(map.get("CurNum").toString()) > 0) {
                    activity.emptyView.setVisibility(View.GONE);
                    // Removing the list from itself empties it, so this page replaces the old rows
                    // instead of being appended to them.
                    if (refresh)
                        activity.comments
                                .removeAll(activity.comments);
                    // UCMyCmtList is turned back into JSON text with toString and parsed into
                    // MyComment objects; a missing key throws and is logged by the catch.
                    List<MyComment> list = JSON.parseArray(
                            map.get("UCMyCmtList").toString(),
                            MyComment.class);
                    activity.comments.addAll(list);
                    // The adapter is told the data changed so the ListView redraws with the new
                    // rows.
                    activity.adapter.notifyDataSetChanged();
                } else {
                    // With no new data, the empty view shows only if no comments were loaded
                    // earlier, so a later page that returns nothing keeps the existing rows
                    // visible.
                    if (activity.comments.size() > 0) {
                        activity.emptyView.setVisibility(View.GONE);
                    } else {
                        activity.emptyView.setVisibility(View.VISIBLE);
                    }

                    if (activity.comments != null
                            && activity.comments != null
                            && activity.comments.size() == 0) {
                    }

                }
            } catch (Exception e) {
                // Parse and conversion errors are logged here and do not reach the caller, so the
                // stop calls below still run.
                Logger.error("BELDELIN", e.toString());
            }
        } else {
            if (activity.comments.size() > 0) {
                activity.emptyView.setVisibility(View.GONE);
            } else {
                activity.emptyView.setVisibility(View.VISIBLE);
            }
            Logger.debug("BELDELIN",
                    "CompanuCommentActivty TASK_JNI_GET_UC_CMTLIST 获取数据失败");
        }
        // Reached after the success, no-data and failure branches alike, so the list view leaves
        // its refresh and load-more state whichever branch ran.
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
    }
}
