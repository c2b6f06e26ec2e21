/*
 * Adapts a list of WorkHistory entries for a ListView, reusing rows through a WorkHistoryHolder
 * kept in the view's tag. For each position it fills nine fields and hides any whose value is
 * empty or whose code is zero or less, so the row shrinks to the data present. Company type and
 * size names come from ConstantDataUtil's normal constants and the industry from its database
 * constants. Salary range is shown as its raw number.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.WorkHistory;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.DBConstCategory;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.List;

/**
 * 文 件 名 : WorkHistoryAdapter.java 
 * 描 述 : 工作经历
 */
public class WorkHistoryAdapter extends BaseAdapter {
	/**
	 * Held by reference and read on every call; it must not be null.
	 */
	private List<WorkHistory> workHistories;
	private Context context;
	private LayoutInflater inflater;
	
	public WorkHistoryAdapter(Context context,List<WorkHistory> workHistories) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.workHistories = workHistories;
	}

	@Override
	public int getCount() {
		return workHistories.size();
	}

	@Override
	public Object getItem(int position) {
		return workHistories.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so ids do not stay with an entry across reordering.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WorkHistoryHolder holder;
		// Inflation and the nine lookups happen only for a new row; a recycled row gets its holder
		// back from the tag.
		if (convertView == null) {
			holder = new WorkHistoryHolder();
			convertView = inflater.inflate(R.layout.recordpreview_workhistory_lsv_item, null);
			holder.corpName = (TextView) convertView.findViewById(R.id.txtv_CorpName);
			holder.bizType = (TextView) convertView.findViewById(R.id.txtv_BizType);
			holder.corpSize = (TextView) convertView.findViewById(R.id.txtv_CorpSize);
			holder.bizClass = (TextView) convertView.findViewById(R.id.txtv_BizClass);
			holder.beginEndDate = (TextView) convertView.findViewById(R.id.txtv_BeginEndDate);
			holder.department = (TextView) convertView.findViewById(R.id.txtv_Department);
			holder.jobTitle = (TextView) convertView.findViewById(R.id.txtv_JobTitle);
			holder.salaryRange = (TextView) convertView.findViewById(R.id.txtv_SalaryRange);
			holder.jobDesc = (TextView) convertView.findViewById(R.id.txtv_JobDesc);
			convertView.setTag(holder);
		} else {
			holder = (WorkHistoryHolder) convertView.getTag();
		}
		
		// Every field sets visibility in both branches, since a recycled row may arrive with that
		// field hidden or shown from its previous item.
		if(!StringUtils.isEmpty(workHistories.get(position).getCorpName())){
			holder.corpName.setText(workHistories.get(position).getCorpName());
			holder.corpName.setVisibility(View.VISIBLE);
		}else{
			holder.corpName.setVisibility(View.GONE);
		}
		
		// Codes of zero or less mean unset; a positive code with no name in CORP_TYPE also hides
		// the view, and the company size below follows the same rule.
		if(workHistories.get(position).getBizType()>0){
			String bizType = ConstantDataUtil.getInstance().getNormalConstName(context, NormalConstCategory.CORP_TYPE, workHistories.get(position).getBizType());
			if(!StringUtils.isEmpty(bizType)){
				holder.bizType.setText(bizType);
				holder.bizType.setVisibility(View.VISIBLE);
			}else{
				holder.bizType.setVisibility(View.GONE);
			}
		}else{
			holder.bizType.setVisibility(View.GONE);
		}
		if(workHistories.get(position).getCorpSize()>0){
			String corpSize = ConstantDataUtil.getInstance().getNormalConstName(context, NormalConstCategory.CORP_PERSON_NUM, workHistories.get(position).getCorpSize());
			if(!StringUtils.isEmpty(corpSize)){
				holder.corpSize.setText(corpSize);
				holder.corpSize.setVisibility(View.VISIBLE);
			}else{
				holder.corpSize.setVisibility(View.GONE);
			}
		}else{
			holder.corpSize.setVisibility(View.GONE);
		}
		// Industry uses getDbConstName with the BIZCLASS category and no context, a different
		// lookup from the two above.
		if(workHistories.get(position).getBizClass()>0){
			String bizClass = ConstantDataUtil.getInstance().getDbConstName(DBConstCategory.BIZCLASS, workHistories.get(position).getBizClass());
			if(!StringUtils.isEmpty(bizClass)){
				holder.bizClass.setText(bizClass);
				holder.bizClass.setVisibility(View.VISIBLE);
			}else{
				holder.bizClass.setVisibility(View.GONE);
			}
		}else{
			holder.bizClass.setVisibility(View.GONE);
		}
		// Period text, e.g. begin 2015.07 and end 2018.06 give 2015.07----2018.06; unlike the
		// education and project lists, an empty result hides the view.
		String beginendDate = "";
		if(!StringUtils.isEmpty(workHistories.get(position).getBeginDate())){
			beginendDate = workHistories.get(position).getBeginDate();
		}
		if(!StringUtils.isEmpty(workHistories.get(position).getEndDate())){
			beginendDate = beginendDate + "----" + workHistories.get(position).getEndDate();
		}
		if(!StringUtils.isEmpty(beginendDate)){
			holder.beginEndDate.setText(beginendDate);
			holder.beginEndDate.setVisibility(View.VISIBLE);
		}else{
			holder.beginEndDate.setVisibility(View.GONE);
		}
		if(!StringUtils.isEmpty(workHistories.get(position).getDepartment())){
			holder.department.setText(workHistories.get(position).getDepartment());
			holder.department.setVisibility(View.VISIBLE);
		}else{
			holder.department.setVisibility(View.GONE);
		}
		
		if(!StringUtils.isEmpty(workHistories.get(position).getJobTitle())){
			holder.jobTitle.setText(workHistories.get(position).getJobTitle());
			holder.jobTitle.setVisibility(View.VISIBLE);
		}else{
			holder.jobTitle.setVisibility(View.GONE);
		}
		// The salary code is printed without any name lookup, so a value of 4 appears as the text
		// 4.
		if(workHistories.get(position).getSalaryRange()>0){
			holder.salaryRange.setText(String.valueOf(workHistories.get(position).getSalaryRange()));
			holder.salaryRange.setVisibility(View.VISIBLE);
		}else{
			holder.salaryRange.setVisibility(View.GONE);
		}
		// Of the fields in this method that hide on an empty value, only this one also clears its
		// text before hiding.
		if(!StringUtils.isEmpty(workHistories.get(position).getJobDesc())){
			holder.jobDesc.setText(workHistories.get(position).getJobDesc());
			holder.jobDesc.setVisibility(View.VISIBLE);
		}else{
			holder.jobDesc.setText("");
			holder.jobDesc.setVisibility(View.GONE);
		}
		return convertView;
	}

}
