/*
 * Handles the server's answer to unfollowing one row of CompFocusActivity. A failure only shows a
 * toast. A success removes that row from the adapter, shows a toast and lets the activity update
 * its empty state.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.adapter.BaseListAdapter;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.service.ReplyCallback;

/**
 * The reply to a row's "unfollow" item in my follows (task 1002133): takes the row off its list.
 */
class CompFocusUnfollowCallback implements ReplyCallback {
    final CompFocusActivity activity;
    final BaseListAdapter<UCFollow> adapter;
    final UCFollow follow;

    CompFocusUnfollowCallback(CompFocusActivity activity, BaseListAdapter<UCFollow> adapter, UCFollow follow) {
        this.activity = activity;
        this.adapter = adapter;
        this.follow = follow;
    }

    @Override
    public void onReply(int status, String json, int uniqueId) {
        // A negative status, or a null or empty reply, counts as failure and leaves the list
        // untouched.
        if (status < 0 || json == null || "".equals(json)) {
            Toast.makeText(activity, "取消关注失败", Toast.LENGTH_SHORT).show();
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // The row is matched by identity, so only the object this callback was built with is
            // removed. If that row is already gone, nothing is removed but the success toast still
            // shows.
            if (adapter.getItem(i) == follow) {
                adapter.removeItem(i);
                break;
            }
        }
        Toast.makeText(activity, "取消关注成功", Toast.LENGTH_SHORT).show();
        activity.updateEmptyState();
    }
}
