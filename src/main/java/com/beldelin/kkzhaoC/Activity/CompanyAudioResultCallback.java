/*
 * Handles a company media-list reply for CompanyAudioActivity. The body is parsed into a map; when
 * it holds UCMediaList, that is parsed into CorpMedia beans and appended to mediaList, after
 * clearing it on refresh. Without that key, the first page toasts the given resource if the list
 * is still empty. Errors are logged, and every reply stops the list's refresh and load-more
 * indicators, with the title progress also hidden for page 0.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class CompanyAudioResultCallback implements ReplyCallback {
    final CompanyAudioActivity activity;
    /**
     * Set for refresh requests; the held items are dropped before the reply's items are added.
     */
    private final boolean autoRefresh;
    /**
     * 0 for the first page; only then can the empty toast show and the title progress be hidden.
     */
    private final int pageIndex;
    private final int emptyToastResId;

    CompanyAudioResultCallback(CompanyAudioActivity activity,
                               boolean autoRefresh, int pageIndex, int emptyToastResId) {
        this.activity = activity;
        this.autoRefresh = autoRefresh;
        this.pageIndex = pageIndex;
        this.emptyToastResId = emptyToastResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onReply(int ret, String data, int requestId) {
        // A negative status or a blank body skips parsing, but not the indicator cleanup.
        if ((ret < 0) || StringUtils.isBlank(data)) {
            Logger.debug("BELDELIN", "ApplyJobRecordActivity "
                    + " TASK_JNI_GET_USER_APPLYJOBLIST "
                    + " 获取数据失败");
        } else {
            try {
                Map<String, Object> comment = JSON.parseObject(data,
                        new CompanyAudioTypeReference(this));
                // Any non-null UCMediaList counts as data. An empty array adds nothing and shows
                // no toast.
                if (comment.get("UCMediaList") != null) {
                    if (autoRefresh) {
                        activity.mediaList.removeAll(activity.mediaList);
                    }
                    activity.mediaList.addAll(JSON.parseArray(
                            comment.get("UCMediaList").toString(),
                            CorpMedia.class));
                    activity.adapter.notifyDataSetChanged();
                } else {
                    // With nothing held on page 0, for example on a fresh screen, the user sees
                    // emptyToastResId; later pages stay silent.
                    if (activity.mediaList == null
                            || activity.mediaList != null
                            && activity.mediaList.size() == 0) {
                        if (pageIndex == 0) {
                            Toast.makeText(activity, emptyToastResId, 2000).show();
                        }
                    }
                }
            } catch (Exception e) {
                // Exceptions are logged and swallowed, so the spinners below are still stopped.
                Logger.error("BELDELIN", e.toString());
            }
        }
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();

        if (pageIndex == 0) {
            activity.titleBar.setProgressVisibility(View.GONE);
        }
    }
}
