/*
 * Handles the job list reply for SelectInterviewPositionActivity. The progress bar is hidden
 * first. A negative status or blank reply shows an error toast and finishes the activity.
 * Otherwise a positive CurNum adds the JobList entries to positions, optionally after clearing
 * them, refreshes the adapter and makes rootLayout visible. A missing or zero CurNum shows a toast
 * saying the company has posted no jobs and finishes the activity. The list view's refresh and
 * load-more indicators are stopped on every path.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class JobListCallback implements ReplyCallback
{
    final SelectInterviewPositionActivity activity;
    /**
     * When true, positions is emptied before the new jobs are added.
     */
    private final boolean clearList;

    JobListCallback(SelectInterviewPositionActivity activity, boolean clearList)
    {
        this.activity = activity;
        this.clearList = clearList;
    }

    public void onReply(int status, String json, int arg1)
    {
        activity.progressBar.setVisibility(View.GONE);
        Logger.debug("logName", "Seven||(status >= 0) " + (status >= 0) + " (!StringUtils.isBlank(json)) "
                + (!StringUtils.isBlank(json)) + "   " + status + "     " + json);
        if ((status < 0) || (StringUtils.isBlank(json)))
        {
            Logger.debug("BELDELIN", "CompanyJobActivity  TASK_JNI_GET_CORP_JOBLIST  获取数据失败");
            Toast.makeText(activity, "获取数据失败，请稍后重试", 2000).show();
            ActivityStack.getInstance().finishActivity(activity);
        }
        else
        {
            try
            {
                Map<String, Object> jobListParams = JSON.parseObject(json, new JobListTypeRef(this));
                int curNum = 0;
                if (jobListParams.get("CurNum") != null)
                {
                    curNum = Integer.valueOf(jobListParams.get("CurNum").toString()).intValue();
                }

                // Any reply with a CurNum of 0 closes the screen, even when positions already
                // holds jobs from an earlier reply, because clearList is not consulted on this
                // branch.
                if (curNum > 0)
                {
                    if(clearList){
                        activity.positions.removeAll(activity.positions);
                    }
                    activity.positions.addAll(JSON.parseArray(jobListParams.get("JobList").toString(),
                            JobPosition.class));
                    activity.positionAdapter.notifyDataSetChanged();
                    activity.rootLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    Toast.makeText(activity, "公司还没有发布任何职位", 2000).show();

                    ActivityStack.getInstance().finishActivity(activity);
                }
            }
            catch (Exception e)
            {
                // A parse failure is only logged: the activity stays open and rootLayout keeps its
                // current visibility.
                Logger.error("BELDELIN", e.toString());
            }
        }
        activity.positionListView.stopRefresh();
        activity.positionListView.stopLoadMore();
    }
    
}
