/*
 * Fills one job list row from a JobPosition: an education name looked up from constants, title,
 * location, salary range, reward badge, date, a short pitch and the company name. Rows use
 * company_job_item with JobPositionViewHolder, and bindViewHolder sets every view on each call.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.View;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.List;

/**
 * 岗位列表适配器
 */
public class JobPositionAdapter extends BaseHolderAdapter<JobPosition>{
	
	public JobPositionAdapter(Context context,List<JobPosition> items){
		super(context,items);
	}

	@Override
	protected int getItemLayout(int position) {
		return R.layout.company_job_item;
	}

	@Override
	protected ViewHolderBase createViewHolder(int position,View view) {
		return new JobPositionViewHolder(this, view);
	}

	@Override
	protected void bindViewHolder(ViewHolderBase holder, JobPosition item, int position) {
		JobPositionViewHolder cp = (JobPositionViewHolder)holder;
	
		// The diploma code is turned into a display name through the EDUCATION constant table.
		cp.educationText.setText(ConstantDataUtil.getInstance().getNormalConstName(context,NormalConstCategory.EDUCATION,
				item.getDipLoma()));
		cp.jobNameText.setText(item.getDutyTitle());
		cp.addressText.setText(item.getJobLoc());
		// Salary shows as min-max元/月 when either bound is nonzero, e.g. 3000 and 0 give 3000-0元/月;
		// both zero shows 面议.
		if (item.getMinSalary() != 0 || item.getMaxSalary() != 0)
		{
			cp.salaryText.setText(item.getMinSalary() + "-" + item.getMaxSalary()+"元/月");
		}
		else
		{
			cp.salaryText.setText("面议");
		}
		// The reward count is set even when the badge is hidden just below.
		cp.rewardTriangle.setRewardNum(Integer.valueOf(item.getRewardFee()));
		// With RewardFlag 1 the badge shows and the date line reads as a deadline (截止日期) built
		// from the issue date; any other flag shows the issue date in the Chinese date format.
		if(item.getRewardFlag()==1){
			cp.rewardTriangle.setVisibility(View.VISIBLE);
			cp.sendTimeText.setText("截止日期："+DateUtils.formatDate(item.getIssueDate()));
		}else{
			cp.rewardTriangle.setVisibility(View.GONE);
			cp.sendTimeText.setText(DateUtils.formatChineseDate(item.getIssueDate()));
		}
		// Prefers the lure text and falls back to the description when the lure is empty.
		if (!StringUtils.isEmpty(item.getDutyLure()))
		{
			cp.employeeText.setText(item.getDutyLure());
		}
		else
		{
			cp.employeeText.setText(item.getDutyDesc());
		}
		// The company name falls back from full name to nickname to empty text.
		if (!StringUtils.isEmpty(item.getFullName())) {
			cp.companyNameText.setText(item.getFullName());
		}  else if (!StringUtils.isEmpty(item.getNickName())) {
			cp.companyNameText.setText(item.getNickName());
		} else {
			cp.companyNameText.setText("");
		}
	}

	
}
