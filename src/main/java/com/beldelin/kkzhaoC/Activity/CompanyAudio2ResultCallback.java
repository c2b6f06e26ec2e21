/*
 * Fills CompanyAudioActivity2's media list from a reply whose TypeList holds media grouped by
 * type. The body is parsed into a map, TypeList is parsed into MediaList beans stored on the
 * activity, and each type-2 group with a non-null list is appended to mediaList before the adapter
 * redraws. The autoRefresh and pageIndex given at construction decide whether old items are
 * cleared, whether the empty toast may show and whether the title progress is hidden. Every reply
 * ends by stopping the list's refresh and load-more indicators.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.MediaList;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

/**
 * Reply callback for CompanyAudioActivity2.
 * The response groups media items by type under a "TypeList" key;
 * this callback keeps only entries of media type 2.
 */
class CompanyAudio2ResultCallback implements ReplyCallback {
    final CompanyAudioActivity2 activity;
    /**
     * True for a refresh request: the existing items are cleared before the reply's items are
     * added.
     */
    private final boolean autoRefresh;
    /**
     * Page the request asked for; 0 is the first page, the only one that can show the empty toast
     * and hide the title-bar progress.
     */
    private final int pageIndex;
    /**
     * String resource shown as a toast when the first page comes back without TypeList and nothing
     * is held.
     */
    private final int emptyToastResId;

    CompanyAudio2ResultCallback(CompanyAudioActivity2 activity,
                                boolean autoRefresh, int pageIndex, int emptyToastResId) {
        this.activity = activity;
        this.autoRefresh = autoRefresh;
        this.pageIndex = pageIndex;
        this.emptyToastResId = emptyToastResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onReply(int ret, String data, int requestId) {
        // A negative ret or a blank body skips parsing, but the indicator cleanup at the end still
        // runs.
        if ((ret < 0) || StringUtils.isBlank(data)) {
            Logger.debug("BELDELIN", "ApplyJobRecordActivity "
                    + " TASK_JNI_GET_USER_APPLYJOBLIST "
                    + " 获取数据失败");
        } else {
            try {
                Map<String, Object> mediaInfo = JSON.parseObject(data,
                        new CompanyAudio2TypeReference(this));
                if (mediaInfo.get("TypeList") != null) {
                    activity.mediaListInfo = JSON.parseArray(
                            mediaInfo.get("TypeList").toString(),
                            MediaList.class);
                    if (activity.mediaListInfo != null
                            && activity.mediaListInfo.size() > 0) {
                        Logger.debug("BELDELIN", "CompanyAudioActivity ==> "
                                + "TASK_JNI_GET_USER_MEDIALIST"
                                + " if (listData != null && listData.size() > 0) {");
                        for (int index = 0; index < activity.mediaListInfo
                                .size(); index++) {
                            // Only type-2 groups are taken. For example, TypeList
                            // [{MType:1,…},{MType:2 with 3 items}] appends those 3 items and skips
                            // the first group.
                            if (activity.mediaListInfo.get(index).getMType() == 2
                                    && activity.mediaListInfo.get(index)
                                    .getUserMediaList() != null) {
                                // The clear sits inside the match. With autoRefresh and several
                                // type-2 groups, each matching group clears the list before adding
                                // its own items.
                                if (autoRefresh) {
                                    activity.mediaList
                                            .removeAll(activity.mediaList);
                                }
                                activity.mediaList.addAll(activity.mediaListInfo
                                        .get(index).getUserMediaList());
                                activity.adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // Reached only when TypeList is missing; a TypeList that is present but has no
                    // type-2 items shows no toast.
                    if (activity.mediaList == null
                            || activity.mediaList != null
                            && activity.mediaList.size() == 0) {
                        if (pageIndex == 0) {
                            Toast.makeText(activity, emptyToastResId, 2000).show();
                        }
                    }
                }
            } catch (Exception e) {
                // Parse errors are only logged, so the spinner cleanup below still runs.
                Logger.error("BELDELIN", e.toString());
            }
        }
        // Runs on success, failure and exception alike, so neither the refresh nor the load-more
        // indicator is left spinning.
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();

        // The title-bar progress is hidden only for page 0 replies.
        if (pageIndex == 0) {
            activity.titleBar.setProgressVisibility(View.GONE);
        }
    }
}
