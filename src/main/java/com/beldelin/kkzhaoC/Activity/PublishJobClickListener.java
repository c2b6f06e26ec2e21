/*
 * Validates ReleaseActivity's job posting form and, once every required field passes, sends the
 * filled JobPosition to the server. Text values are read from the activity's views. Diploma, job
 * type, region ids, salary mode, urgency and reward flags come from activity state that pickers
 * and toggles set beforehand. The job is serialised to JSON and handed with sessionId to
 * DataManager.addCorpJob after a progress dialog is shown; this listener does not handle the
 * reply.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;

/**
 * 发布职位信息按钮点击事件
 */
class PublishJobClickListener implements View.OnClickListener
{
    final ReleaseActivity activity;

    PublishJobClickListener(ReleaseActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Checks the fields in form order and stops at the first empty one with a toast. Values set
     * before a failed check stay on jobPosition. Only a fully valid form shows the progress dialog
     * and sends the job.
     */
    @Override
    public void onClick(View v)
    {
        String dutyTitleStr = activity.dutyTitleEdit.getText().toString();
        // Only an exactly empty string fails; whitespace-only text such as " " passes this check
        // and each of the ones below.
        if (null == dutyTitleStr || "".equals(dutyTitleStr))
        {
            Toast.makeText(activity, "请填写企业发布的职位名称!", Toast.LENGTH_LONG).show();
            return;
        }
        activity.jobPosition.setDutyTitle(dutyTitleStr);       // 职位名称
        
        String jobLocStr = activity.jobLocView.getText().toString();
        if (null == jobLocStr || "".equals(jobLocStr))
        {
            Toast.makeText(activity, "请填工作地点!", Toast.LENGTH_LONG).show();
            return;
        }
        // The location text is stored together with the province, city and county ids the activity
        // holds, and those ids are not checked here.
        activity.jobPosition.setJobLoc(jobLocStr);
        activity.jobPosition.setCityID(activity.cityId);
        activity.jobPosition.setCountyID(activity.countyId);
        activity.jobPosition.setProvID(activity.provId);
        
        String jobYearStr = activity.jobYearEdit.getText().toString();
        if (null == jobYearStr || "".equals(jobYearStr))
        {
            Toast.makeText(activity, "请填写需要的工作经验!", Toast.LENGTH_LONG).show();
            return;
        }
        // Integer.valueOf throws NumberFormatException on non-numeric text such as "abc", and this
        // method does not catch it.
        int int_JobYear = Integer.valueOf(jobYearStr);
        Logger.debug("ReleaseActivity", "int_JobYear="+int_JobYear);
        activity.jobPosition.setJobYear(int_JobYear);
        
        String dipLomaStr = activity.dipLomaView.getText().toString();
        if (null == dipLomaStr || "".equals(dipLomaStr))
        {
            Toast.makeText(activity, "请填写需要的学历!", Toast.LENGTH_LONG).show();
            return;
        }
        // The diploma text only proves a choice was made. The value stored is dipLoma, which the
        // degree picker fills in.
        activity.jobPosition.setDipLoma(activity.dipLoma);
        
        
        String headCountStr = activity.headCountEdit.getText().toString();
        if (null == headCountStr || "".equals(headCountStr))
        {
            Toast.makeText(activity, "请填写需要人数!", Toast.LENGTH_LONG).show();
            return;
        }
        // The head count is parsed the same way: "5" becomes 5, and non-numeric text throws.
        int int_HeadCount = Integer.valueOf(headCountStr);
        activity.jobPosition.setHeadCount(int_HeadCount);
        
        String property = activity.jobTypeView.getText().toString();
        if (null == property || "".equals(property))
        {
            Toast.makeText(activity, "请填写工作性质!", Toast.LENGTH_LONG).show();
            return;
        }
        // As with the diploma, the text must be non-empty, but the stored value is jobTypeCode
        // from the picker.
        activity.jobPosition.setJobType(activity.jobTypeCode);
        // When salary entry is active, both bounds are required and both are parsed as integers.
        if (!activity.salaryNegotiable)
        {
            // 选择填写
            String minSalStr = activity.minSalaryEdit.getText().toString();
            if (null == minSalStr || "".equals(minSalStr))
            {
                Toast.makeText(activity, "请填写最低薪酬!", Toast.LENGTH_LONG).show();
                return;
            }
            int minSalary = Integer.valueOf(minSalStr);
            activity.jobPosition.setMinSalary(minSalary);
            
            String maxSalStr = activity.maxSalaryEdit.getText().toString();
            if (null == maxSalStr || "".equals(maxSalStr))
            {
                Toast.makeText(activity, "请填写最高薪酬!", Toast.LENGTH_LONG).show();
                return;
            }
            
            // maxSalary is stored before the range check, so a rejected pair stays on jobPosition
            // until the next attempt overwrites it.
            int maxSalary = Integer.valueOf(maxSalStr);
            activity.jobPosition.setMaxSalary(maxSalary);
            // Equal bounds pass: a minimum and maximum of 3000 are accepted, while a minimum of
            // 5000 with a maximum of 3000 is rejected.
            if (maxSalary < minSalary)
            {
                Toast.makeText(activity, "请填写正确的最低和最高薪酬!", Toast.LENGTH_LONG).show();
                return;
            }
        }
        else
        {
            activity.jobPosition.setMinSalary(0); // 表示不显示薪酬
            activity.jobPosition.setMaxSalary(0);
        }
        
        String dutyDescStr = activity.dutyDescEdit.getText().toString();
        if (null == dutyDescStr || "".equals(dutyDescStr)) 
        {
            Toast.makeText(activity, "请填写职位描述!", Toast.LENGTH_LONG).show();
            return;
        }
        activity.jobPosition.setDutyDesc(dutyDescStr);
        
        String dutyRequireStr = activity.dutyRequireEdit.getText().toString();
        if (null == dutyRequireStr || "".equals(dutyRequireStr))
        {
            Toast.makeText(activity, "请填写技能要求!", Toast.LENGTH_LONG).show();
            return;
        }
        activity.jobPosition.setDutyRequire(dutyRequireStr);
        
        String dutyLureStr = activity.dutyLureEdit.getText().toString();
        // The benefits text is optional and is stored even when empty.
        activity.jobPosition.setDutyLure(dutyLureStr);
        
        if (activity.isUrgent)
        {
            //紧急置顶
            activity.jobPosition.setIsUrgent(1);
        }
        else 
        {
            activity.jobPosition.setIsUrgent(0);
        }
        
        // The begin date is checked against today, and the end date against the begin date.
        if (activity.rewardChecked)
        {
            //是否悬赏
            activity.jobPosition.setRewardFlag(1);
            // RewardFlag is already 1 when the date checks run, so a rejected reward range leaves
            // the flag set on jobPosition until the next attempt.
            String rewardBgnStr = activity.rewardBeginView.getText().toString();
            if (! DateUtils.isDateNotAfter(activity.currentDateStr, rewardBgnStr))
            {
                Toast.makeText(activity, "你填写的开始日期不正确！", Toast.LENGTH_SHORT).show();
                return;
            }
            
            String rewardEndStr = activity.rewardEndView.getText().toString();
            Boolean rewardDateshowBoolean = DateUtils.isDateNotAfter(rewardBgnStr, rewardEndStr);
            if (! rewardDateshowBoolean)
            {
                Toast.makeText(activity, "你填写的结束日期不正确！", Toast.LENGTH_SHORT).show();
                return;
            }
            String rewardFeeStr = activity.rewardEdit.getText().toString();
            // The fee text is multiplied by 100 before it is stored, so an entry of 50 is sent as
            // 5000; an empty field sends 0.
            activity.jobPosition.setRewardFee("".equals(rewardFeeStr) ? 0 : Integer.valueOf(rewardFeeStr) * 100);
            // Milliseconds become whole seconds through integer division, e.g. 86400500 ms becomes
            // 86400. RewardClickListener multiplies by 1000 to turn them back into milliseconds.
            activity.jobPosition.setRewardBgn(DateUtils.parseDateDotsToMillis(rewardBgnStr) / 1000);
            activity.jobPosition.setRewardEnd(DateUtils.parseDateDotsToMillis(rewardEndStr) / 1000);
        }
        else
        {
            // With the reward off, RewardFee, RewardBgn and RewardEnd are not reset here, so
            // values from an earlier attempt stay on jobPosition.
            activity.jobPosition.setRewardFlag(0);
        }
        
        // The dialog is shown only after every check passes, and this listener never dismisses it.
        activity.progressDialog.setMessage("正在发布职位，请稍候...");
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
        // The whole jobPosition is serialised with fastjson.
        String jsonPutCorpInfo = JSON.toJSONString(activity.jobPosition);
        Logger.debug("ReleaseActivity", "jsonPutCorpInfo="+jsonPutCorpInfo);
        // 发布业务
        DataManager.getInstance().addCorpJob(activity.sessionId, jsonPutCorpInfo);
    }
    
}
