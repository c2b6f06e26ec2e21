/*
 * Handles one page of talent visitors for VisitTrackActivity. A successful reply is parsed into a
 * map. A positive CurNum means UCVisitorList holds entries, which are appended to talentVisits,
 * after the list is emptied first when clearExisting is set, and then the adapter is told to
 * redraw. Otherwise the empty layout shows only when no rows exist, and a toast appears for an
 * empty first page. On every path the talent list view's refresh and load-more indicators are
 * stopped.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.List;
import java.util.Map;

class VisitTrackUserListCallback implements ReplyCallback {

    /**
     * Create a new callback for getting user visit tracks info.
     * @param a - The current activity.
     * @param clear - clear existing items.
     * @param page - current page number.
     * @param message - notification message ID.
     */
    VisitTrackUserListCallback(VisitTrackActivity a, boolean clear, int page, int message) {
        activity = a;
        clearExisting = clear;
        pageNo = page;
        emptyMessageResId = message;
    }

    @Override
    public void onReply(int status, String result, int tag) {
        if (status >= 0 && !StringUtils.isEmpty(result)) {
            try {
                Map<String, Object> map = JSON.parseObject(
                        result,
                        new VisitTrackUserTypeReference(this));
                // CurNum must be present and greater than 0. A value of 0 takes the empty branch,
                // and a non-numeric value throws and is caught below, leaving talentVisits
                // untouched.
                if (map.get("CurNum") != null && Integer.valueOf(map.get("CurNum").toString()) > 0) {
                    activity.emptyLayout.setVisibility(View.GONE);
                    //成功获取消息。
                    if (clearExisting) {
                        // Removing the list's own contents empties it, so a refresh replaces the
                        // rows instead of duplicating them.
                        activity.talentVisits.removeAll(activity.talentVisits);
                    }
                    String tracks = map.get("UCVisitorList").toString();//消息列表
                    List<UCFollow> visits = JSON.parseArray(tracks, UCFollow.class);
                    activity.talentVisits.addAll(visits);
                    activity.talentAdapter.notifyDataSetChanged();
                } else {
                    // Rows from earlier pages keep the empty layout hidden even when this page has
                    // none.
                    if (activity.talentVisits.size() > 0) {
                        activity.emptyLayout.setVisibility(View.GONE);
                    } else {
                        activity.emptyLayout.setVisibility(View.VISIBLE);
                    }
                    // 没有获取到消息。
                    if ((activity.talentVisits == null || (activity.talentVisits != null && activity.talentVisits.size() == 0)) && pageNo == 0) {
                        // The toast appears only when page 0 comes back empty and no rows exist;
                        // for example, an empty page 2 after full pages shows nothing.
                        Toast.makeText(activity, emptyMessageResId, 2000).show();
                    }
                }
            } catch (Exception e) {
                Logger.error("BELDELIN", e.toString());
            }
        } else {
            // A failed request leaves talentVisits as it was and only updates the empty layout.
            if (activity.talentVisits.size() > 0) {
                activity.emptyLayout.setVisibility(View.GONE);
            } else {
                activity.emptyLayout.setVisibility(View.VISIBLE);
            }
            Logger.debug("BELDELIN", "VisitTrackActivity  TASK_JNI_GET_USER_VISITTRACKLIST  获取数据失败");
        }

        // The indicators are stopped after success, failure and parse errors alike, so the list
        // never stays stuck refreshing.
        activity.talentListView.stopRefresh();
        activity.talentListView.stopLoadMore();
    }

    final VisitTrackActivity activity;
    private final boolean clearExisting;
    private final int pageNo;

    private final int emptyMessageResId;
}
