/*
 * Binds interview records to rows of the interview_item layout. Each bind looks up the row's child
 * views into a new holder, casts the item to InterViewInfo, and writes each field it shows on both
 * the present and the missing path. A recycled row therefore does not keep an earlier record's
 * text in those views. Sex, age and education are hidden with GONE when no value resolves, and the
 * header image comes from the shared image loader, falling back to a default drawable.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.InterViewInfo;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.DateUtils;

public class InterviewAdapter<T> extends BaseListAdapter<T> {
	
	public InterviewAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.interview_item, null);
	}

	@Override
	protected void bindView(int position, View convertView, T item) {
		// The holder is built on every bind and not stored on the view, so the findViewById
		// lookups run each time a row is shown.
		InterviewViewHolder holder = new InterviewViewHolder(this);
		holder.isDealView = (TextView)convertView.findViewById(R.id.tv_isdeal);
		holder.interviewTimeView = (TextView)convertView.findViewById(R.id.tv_interview_time);
		holder.headerView = (ImageView)convertView.findViewById(R.id.item_header_icon);
		holder.nicknameView = (TextView)convertView.findViewById(R.id.item_nickname);
		holder.jobTitleView = (TextView)convertView.findViewById(R.id.item_work_name);
		holder.sexView = (TextView)convertView.findViewById(R.id.item_sex);
		holder.ageView = (TextView)convertView.findViewById(R.id.item_age);
		holder.schoolView = (TextView)convertView.findViewById(R.id.item_shcool_recd);
		holder.workExpView = (TextView)convertView.findViewById(R.id.item_work_exp);
		holder.iViewDescView = (TextView)convertView.findViewById(R.id.item_IViewDesc);
		holder.dutyTitleView = (TextView)convertView.findViewById(R.id.TV_DutyTitle);
		
		// The unchecked cast means this adapter works only with InterViewInfo items; any other
		// type throws ClassCastException here.
		InterViewInfo iviewInfo = (InterViewInfo)item;
		
		String dutyTitle = iviewInfo.getDutyTitle();
		if(dutyTitle != null && ! "".equals(dutyTitle)){
			holder.dutyTitleView.setText(dutyTitle);
		} else {
			holder.dutyTitleView.setText("");
		}
		
		String name = iviewInfo.getObjUName();
		if(name != null && ! "".equals(name)){
			holder.nicknameView.setText(name);
		} else {
			holder.nicknameView.setText("");
		}
		
		String workTitle = iviewInfo.getObjJobTitle();
		if(workTitle != null && ! "".equals(workTitle)){
			holder.jobTitleView.setText(workTitle);
		} else {
			holder.jobTitleView.setText("");
		}
		
		int sex = iviewInfo.getGender();
		// The gender code is mapped through the constants table; a null name hides the view so the
		// row closes the gap.
		String sexStr = constants.getNormalConstName(context, NormalConstCategory.SEXUAL, sex);
		if(sexStr != null){
			holder.sexView.setText(sexStr);
			holder.sexView.setVisibility(View.VISIBLE);
		} else {
			holder.sexView.setText("");
			holder.sexView.setVisibility(View.GONE);
		}

		// The birth year is turned into text first; a stored 0 becomes "0" and hides the age view.
		// For example 1990 goes to DateUtils.getAgeFromYear, and its result is shown unless it is
		// null.
		String birthYear = String.valueOf(iviewInfo.getBirthDate());
		if(birthYear != null && !"0".equals(birthYear)){
			String ageStr = DateUtils.getAgeFromYear(birthYear);
			if(ageStr != null){
				holder.ageView.setText(ageStr);
				holder.ageView.setVisibility(View.VISIBLE);
			} else {
				holder.ageView.setText("");
				holder.ageView.setVisibility(View.GONE);
			}
		} else {
			holder.ageView.setText("");
			holder.ageView.setVisibility(View.GONE);
		}
		
		int school = iviewInfo.getDipLoma();
		String schoolStr = constants.getNormalConstName(context, NormalConstCategory.EDUCATION1, school);
		if(schoolStr != null && ! "".equals(schoolStr)){
			// The education label gets a prefix and a trailing separator so it reads inline before
			// the work-experience text.
			holder.schoolView.setText("学历：" + schoolStr +" | ");
			holder.schoolView.setVisibility(View.VISIBLE);
		} else {
			holder.schoolView.setText("");
			holder.schoolView.setVisibility(View.GONE);
		}
		
		int workExp = iviewInfo.getJobYear();
		// Zero years shows the no-experience label; any other value, such as 3, shows the count
		// followed by the year unit.
		if(workExp == 0){
			holder.workExpView.setText("工作年限： 无工作经验");
		} else {
			holder.workExpView.setText("工作年限： "+workExp+"年");
		}
		
		String iViewDesc = iviewInfo.getIViewDesc();
		if(iViewDesc != null && ! "".equals(iViewDesc)){
			holder.iViewDescView.setText(iViewDesc);
		} else {
			holder.iViewDescView.setText("");
		}
		
		String iviewtime = DateUtils.formatMinute(iviewInfo.getIViewTime());
		if(iviewtime != null && ! "".equals(iviewtime)){
			holder.interviewTimeView.setText(iviewtime);
		} else {
			holder.interviewTimeView.setText("");
		}

		// With a portrait id, a bitmap is requested from the image loader; a null result falls
		// back to the default head, so both paths set the image.
		String headerIcon = iviewInfo.getPortraitFid();
		if(headerIcon != null && !headerIcon.equals("")){
			Bitmap b = service.loadImage(headerIcon, 0);
			if(b != null) {
				holder.headerView.setImageBitmap(b);
			} else {
				holder.headerView.setImageResource(R.drawable.head_default);
			}
		} else {
			holder.headerView.setImageResource(R.drawable.head_default);
		}

	}
}
