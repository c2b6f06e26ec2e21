/*
 * Binds one ApplyForPerDInfo item into each row of a BaseListAdapter list. createView inflates the
 * row layout, and bindView fills it in. Each bind looks up the row's views into a new
 * ApplyForPerDHolder, then writes the name, job title, gender, age, education, work years and
 * avatar. Gender, age and education are hidden when they have no value. The inflater, context,
 * constants and service fields used here are inherited from BaseListAdapter.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.ApplyForPerDInfo;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.DateUtils;

public class ApplyForPerDAdapter<T> extends BaseListAdapter<T>{

	public ApplyForPerDAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		// With a null root, the layout_* attributes on the row layout's root element are not
		// applied against a parent at inflate time.
		return inflater.inflate(R.layout.applyfor_per_d_item, null);
	}

	@Override
	protected void bindView(final int position, View view, T t) {
		// A new holder is built on every bind instead of being kept as the view's tag, so all
		// eight findViewById lookups run for every row shown.
		ApplyForPerDHolder holder = new ApplyForPerDHolder(this);
		holder.nameText = (TextView) view.findViewById(R.id.item_nickname);
		holder.dateText = (TextView) view.findViewById(R.id.item_delivery_date);
		holder.jobText = (TextView) view.findViewById(R.id.item_Intend_Job);
		holder.sexText = (TextView) view.findViewById(R.id.item_sex);
		holder.ageText = (TextView) view.findViewById(R.id.item_age);
		holder.schoolText = (TextView) view.findViewById(R.id.item_shcool_recd);
		holder.workText = (TextView) view.findViewById(R.id.item_work_exp);
		holder.avatarView = (ImageView) view.findViewById(R.id.item_header_icon);
		// The cast assumes every item is an ApplyForPerDInfo; any other T throws
		// ClassCastException here.
		final ApplyForPerDInfo info = (ApplyForPerDInfo)t;
		info.getApplyState();
		info.getMatchScore();
		info.getAssessScore();
		String fullName =info.getFullName();  
		// Null and empty names both set empty text, so a recycled row never keeps the previous
		// item's name.
		if (null == fullName || "".equals(fullName)) {
			holder.nameText.setText("");
		} else {
			holder.nameText.setText(fullName);
		}
		String curJobString =info.getCurJobTitle();
		if (null == curJobString || "".equals(curJobString)) {
			holder.jobText.setText("");
		} else {
			holder.jobText.setText(curJobString);
		}
		int sex = info.getGender();
		String SexString = constants.getNormalConstName(context, NormalConstCategory.SEXUAL,sex);
		// The " | " suffix separates gender from the next field. A null lookup hides the view with
		// GONE, so no gap or separator is left.
		if (SexString != null) {
			holder.sexText.setText(SexString+" | ");
			holder.sexText.setVisibility(View.VISIBLE);
		} else {
			holder.sexText.setText("");
			holder.sexText.setVisibility(View.GONE);
		}
		
		String DateOfBirth =info.getBirthDate();//出生日月
		// A null birth date or "0" hides the age. Otherwise DateUtils turns the date into an age
		// string, and a null result is hidden the same way.
		if (null == DateOfBirth || "0".equals(DateOfBirth)) {
			holder.ageText.setText("");
			holder.ageText.setVisibility(View.GONE);
		} else {
			String ageString = DateUtils.getAgeFromYear(DateOfBirth);
			if (null != ageString) {
				holder.ageText.setText(ageString+" | ");
				holder.ageText.setVisibility(View.VISIBLE);
			} else {
				holder.ageText.setText("");
				holder.ageText.setVisibility(View.GONE);
			}
		}
		int education = info.getDiploma();//教育程度
		String eduString =constants.getNormalConstName(context, NormalConstCategory.EDUCATION1, education);
		if (null == eduString || "".equals(eduString)) {
			holder.schoolText.setText("");
			holder.schoolText.setVisibility(View.GONE);
		} else {
			holder.schoolText.setText(eduString+" | ");
			holder.schoolText.setVisibility(View.VISIBLE);
		}
		int jobyears = info.getJobYear();//工作年限
		// Zero years shows the fixed no-experience text. Any other count, negative included, is
		// printed with the years suffix; for example, 3 gives "3年工作经验".
		if (0 == jobyears) {
			holder.workText.setText("无工作经验");
		} else {
			holder.workText.setText(jobyears+"年工作经验");
		}
		info.getBriefIntro();
		//加载头像
		String headPortraitPath = info.getPortraitFID();
		// The default head image is set when the id is null or empty, or when service.loadImage
		// returns null, so a recycled row never shows another item's picture.
		if (headPortraitPath != null && !headPortraitPath.equals("")) {
			Bitmap bitmap = service.loadImage( headPortraitPath, 0);
			if (bitmap != null) {
				holder.avatarView.setImageBitmap(bitmap);
			} else {
				holder.avatarView.setImageResource(R.drawable.head_default);
			}
		} else {
		    holder.avatarView.setImageResource(R.drawable.head_default);
		}
	}
}
