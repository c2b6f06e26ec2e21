/*
 * Adapts a list of EduList education entries for a ListView using the view-holder pattern. getView
 * inflates recordpreview_education_lsv_item only when no recycled view is supplied and caches its
 * four text views in an EducationHolder stored as the view's tag. It then rewrites every field for
 * the current position. Diploma codes become display names through ConstantDataUtil's EDUCATION
 * category.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.EduList;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.List;

/**
 * 文 件 名 : EducationAdapter.java 
 * 描 述 : 教育经历
 */
public class EducationAdapter extends BaseAdapter {
	/**
	 * Held by reference as given, so later changes to the caller's list appear once the list view
	 * refreshes; it must not be null, since getCount calls size().
	 */
	private List<EduList> educations;
	private Context context;
	private LayoutInflater inflater;
	
	public EducationAdapter(Context context,List<EduList> educations) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.educations = educations;
	}

	@Override
	public int getCount() {
		return educations.size();
	}

	@Override
	public Object getItem(int position) {
		return educations.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so an id does not stay with its entry if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EducationHolder holder;
		if (convertView == null) {
			holder = new EducationHolder();
			convertView = inflater.inflate(R.layout.recordpreview_education_lsv_item, null);
			holder.schoolName = (TextView) convertView.findViewById(R.id.txtv_SchoolName);
			holder.beginEndDate = (TextView) convertView.findViewById(R.id.txtv_BeginEndDate);
			holder.diploma = (TextView) convertView.findViewById(R.id.txtv_Diploma);
			holder.department = (TextView) convertView.findViewById(R.id.txtv_Department);
			convertView.setTag(holder);
		} else {
			holder = (EducationHolder) convertView.getTag();
		}
		
		if(!StringUtils.isEmpty(educations.get(position).getCollegeName())){
			holder.schoolName.setText(educations.get(position).getCollegeName());
		}else{
			holder.schoolName.setText("");
		}
		
		// Builds the period text: begin 2010.09 and end 2014.07 give 2010.09----2014.07, an end
		// date alone gives ----2014.07, and neither gives an empty string shown as blank.
		String beginendDate = "";
		if(!StringUtils.isEmpty(educations.get(position).getBeginDate())){
			beginendDate = educations.get(position).getBeginDate();
		}
		if(!StringUtils.isEmpty(educations.get(position).getEndDate())){
			beginendDate = beginendDate + "----" + educations.get(position).getEndDate();
		}
		holder.beginEndDate.setText(beginendDate);
		
		// A code of zero or less counts as unset and hides the diploma view, as does a positive
		// code whose lookup returns no name.
		if(educations.get(position).getDiploma()>0){
			String diploma = ConstantDataUtil.getInstance().getNormalConstName(context, NormalConstCategory.EDUCATION, educations.get(position).getDiploma());
			if(!StringUtils.isEmpty(diploma)){
				holder.diploma.setText(diploma);
				holder.diploma.setVisibility(View.VISIBLE);
			}else{
				holder.diploma.setVisibility(View.GONE);
			}
		}else{
			holder.diploma.setVisibility(View.GONE);
		}
		
		if(!StringUtils.isEmpty(educations.get(position).getDepartment())){
			holder.department.setText(educations.get(position).getDepartment());
			holder.department.setVisibility(View.VISIBLE);
		}else{
			holder.department.setText("");
			holder.department.setVisibility(View.GONE);
		}
		return convertView;
	}

}
