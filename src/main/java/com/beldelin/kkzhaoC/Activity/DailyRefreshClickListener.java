/*
 * Lets the recruiter refresh all job postings at most once per calendar day. The last refresh date
 * is kept in the activity's prefs under RecordupdateJobListDate. A tap on the same day only shows
 * a toast. Otherwise the button is marked done, today's date is saved and an UpdateJobList request
 * of type 0 is sent.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.UpdateJobList;
import com.beldelin.kkzhaoC.service.DataManager;

import java.sql.Date;
import java.text.SimpleDateFormat;

class DailyRefreshClickListener implements View.OnClickListener {
    final InRecruitActivity activity;

    DailyRefreshClickListener(InRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date2 = new Date(System.currentTimeMillis());
        String data2 = sdf.format(date2);
        String data1 = activity.prefs.getString("RecordupdateJobListDate", "");
        if (data1.equals(data2)) {
            Toast.makeText(activity, "今天已经刷新过职位了", Toast.LENGTH_SHORT).show();
        } else {
            activity.handImage.setBackgroundResource(R.drawable.freshen_all_done);
            activity.handText.setText("今日已刷新");
            UpdateJobList updateJobList = new UpdateJobList();
            updateJobList.setUpdateType(0);
            String json = JSON.toJSONString(updateJobList);
            SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putString("RecordupdateJobListDate", data2);
            // The date is committed before the request is sent, so a second tap on the same day is
            // refused even if the request fails.
            editor.commit();
            DataManager.getInstance().updateJoblist(activity.sessionId, json);
        }
    }
}
