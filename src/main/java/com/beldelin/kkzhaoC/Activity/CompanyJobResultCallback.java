/*
 * Fills CompanyJobActivity's job list from a reply. A positive CurNum means JobList is parsed into
 * JobPosition beans and appended, after clearing the list on refresh. Any job with a blank full
 * name then gets the activity's corpNickName before the adapter redraws. Otherwise the first page
 * toasts the empty resource if no jobs are held. Every reply stops the list's refresh and
 * load-more indicators; the title bar is not touched here.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class CompanyJobResultCallback implements ReplyCallback {
    final CompanyJobActivity activity;
    /**
     * True for a refresh: the old jobs are removed before the reply's jobs are added.
     */
    private final boolean autoRefresh;
    /**
     * Request page; only page 0 may show the empty toast.
     */
    private final int pageIndex;
    /**
     * String resource for the toast shown when page 0 has no jobs.
     */
    private final int emptyToastResId;

    CompanyJobResultCallback(CompanyJobActivity activity,
                             boolean autoRefresh, int pageIndex, int emptyToastResId) {
        this.activity = activity;
        this.autoRefresh = autoRefresh;
        this.pageIndex = pageIndex;
        this.emptyToastResId = emptyToastResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onReply(int ret, String data, int requestId) {
        // Logs the status and the full body before any check, so failed replies are logged too.
        Logger.debug("logName", "Seven||(status >= 0) " + (ret >= 0) + " (!StringUtils.isBlank(json)) " + !StringUtils.isBlank(data) + "   " + ret + "     " + data);
        if ((ret < 0) || StringUtils.isBlank(data)) {
            Logger.debug("BELDELIN", "CompanyJobActivity "
                    + " TASK_JNI_GET_CORP_JOBLIST "
                    + " 获取数据失败");
        } else {
            try {
                Map<String, Object> appliedInfos = JSON.parseObject(data,
                        new CompanyJobTypeReference(this));
                // For example, CurNum "3" reads JobList, while "0" or a missing key goes to the
                // empty branch. A non-numeric value throws into the catch.
                if (appliedInfos.get("CurNum") != null
                        && Integer.valueOf(appliedInfos
                        .get("CurNum").toString()) > 0) {
                    if (autoRefresh) {
                        activity.jobs.removeAll(activity.jobs);
                    }
                    activity.jobs
                            .addAll(JSON.parseArray(
                                    appliedInfos
                                            .get("JobList")
                                            .toString(), JobPosition.class));
                    // The loop walks the whole list, not just the new page, but only blank names
                    // are changed, so entries that were filled earlier stay as they are.
                    for (int index = 0; index < activity.jobs.size(); index++) {
                        if (StringUtils.isBlank(activity.jobs.get(
                                index).getFullName())) {
                            // The company nickname stands in for a missing full name, so each row
                            // has a title to show.
                            activity.jobs.get(index).setFullName(
                                    activity.corpNickName);
                        }
                    }
                    activity.adapter.notifyDataSetChanged();
                } else {
                    if (activity.jobs == null
                            || activity.jobs != null
                            && activity.jobs.size() == 0) {
                        if (pageIndex == 0) {
                            Toast.makeText(activity, emptyToastResId,
                                    2000).show();
                        }
                    }
                }
            } catch (Exception e) {
                // Errors are only logged; the spinners below are stopped regardless.
                Logger.error("BELDELIN", e.toString());
            }
        }
        // Runs for success, failure and exception alike, so the list never stays in its loading
        // state.
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
    }
}
