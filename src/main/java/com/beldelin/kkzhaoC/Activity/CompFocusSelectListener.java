package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.adapter.BaseListAdapter;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The person row's "unfollow" item: unfollows it (task 1002133 with its Ucid), then takes it off
 * the list.
 */
class CompFocusSelectListener implements SwipeMenuItemClickListener {
    final CompFocusActivity activity;

    CompFocusSelectListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(final int position, SwipeMenu menu, int num) {
        unfollow(activity, activity.personAdapter, position);
    }

    /** Also the company list's: the row of adapter at position. */
    static void unfollow(final CompFocusActivity activity, final BaseListAdapter<UCFollow> adapter, int position) {
        final UCFollow follow = adapter.getItem(position);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("Ucid", follow.getUCID());
        BeldeLinService.addCallbackTask(new Task(1002133, params), new ReplyCallback() {
            @Override
            public void onReply(int status, String json, int uniqueId) {
                if (status < 0 || json == null || "".equals(json)) {
                    Toast.makeText(activity, "取消关注失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (adapter.getItem(i) == follow) {
                        adapter.removeItem(i);
                        break;
                    }
                }
                Toast.makeText(activity, "取消关注成功", Toast.LENGTH_SHORT).show();
                activity.updateEmptyState();
            }
        });
    }
}
