/*
 * Loads company documents for CompanyDocActivity. A reply's UCMediaList is parsed into CorpMedia
 * beans and appended to docs, replacing them when the request was a refresh, and then the adapter
 * redraws. If UCMediaList is missing on the first page while nothing is held, the empty toast
 * shows. Failures and parse errors are logged. Every reply stops refresh and load-more, and page 0
 * also hides the title progress.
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

class CompanyDocResultCallback implements ReplyCallback {
    final CompanyDocActivity activity;
    /**
     * True for a refresh; docs is cleared before the new entries go in.
     */
    private final boolean autoRefresh;
    /**
     * 0 marks the first page, the only one that can toast or hide the title progress.
     */
    private final int pageIndex;
    /**
     * Toast text shown when page 0 has no UCMediaList and docs is empty.
     */
    private final int emptyToastResId;

    CompanyDocResultCallback(CompanyDocActivity activity,
                             boolean autoRefresh, int pageIndex, int emptyToastResId) {
        this.activity = activity;
        this.autoRefresh = autoRefresh;
        this.pageIndex = pageIndex;
        this.emptyToastResId = emptyToastResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onReply(int ret, String data, int requestId) {
        // A negative ret or a blank body is treated as failure: nothing changes except the
        // indicator cleanup.
        if ((ret < 0) || StringUtils.isBlank(data)) {
            Logger.debug("BELDELIN", "ApplyJobRecordActivity "
                    + " TASK_JNI_GET_USER_APPLYJOBLIST "
                    + " 获取数据失败");
        } else {
            try {
                Map<String, Object> mediasInfo = JSON.parseObject(data,
                        new CompanyDocTypeReference(this));
                // Only the key's presence is checked; an empty array still goes this way,
                // appending nothing and showing no toast.
                if (mediasInfo.get("UCMediaList") != null) {
                    if (autoRefresh) {
                        activity.docs.removeAll(activity.docs);
                    }
                    activity.docs
                            .addAll(JSON
                                    .parseArray(
                                            mediasInfo.get(
                                                    "UCMediaList")
                                                    .toString(), CorpMedia.class));
                    activity.adapter.notifyDataSetChanged();
                } else {
                    if (activity.docs == null
                            || activity.docs != null
                            && activity.docs.size() == 0) {
                        if (pageIndex == 0) {
                            Toast.makeText(activity, emptyToastResId,
                                    2000).show();
                        }
                    }
                }
            } catch (Exception e) {
                // A parse failure is logged, and control falls through to the cleanup below.
                Logger.error("BELDELIN", e.toString());
            }
        }
        // Runs for every outcome, so pull-to-refresh and load-more never stay in their busy state.
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();

        if (pageIndex == 0) {
            activity.titleBar.setProgressVisibility(View.GONE);
        }
    }
}
