/*
 * Fills rows of a saved talent list from SaveTalenInfoList items through BaseListAdapter, which
 * supplies the inflater, context, constants lookup and image service used here. bindView collects
 * eight views into a new SavedTalentHolder and writes name, current job title and brief intro as
 * text. It maps gender and diploma codes to names, derives age from the formatted birth date, and
 * loads the portrait by its id, falling back to a default image. Missing sex, age or education
 * hide their views.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.SaveTalenInfoList;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.DateUtils;

/**
 * 文 件 名 : SavedTalentAdapter.java 描 述 : 收藏人才列表的适配器
 */
public class SavedTalentAdapter<T> extends BaseListAdapter<T> {
	
	public SavedTalentAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.save_talen_list_item, null);
	}

	@Override
	protected void bindView(int position, View convertView, T info) {
		SavedTalentHolder holder = new SavedTalentHolder(this);
		holder.headerIcon = (ImageView) convertView
				.findViewById(R.id.item_header_icon);
		holder.nickname = (TextView) convertView
				.findViewById(R.id.item_nickname);		
		holder.workName = (TextView) convertView
				.findViewById(R.id.item_work_name);
		holder.sex = (TextView) convertView
				.findViewById(R.id.item_sex);
		holder.age = (TextView) convertView
				.findViewById(R.id.item_age);
		holder.school = (TextView) convertView
				.findViewById(R.id.item_shcool_recd);
		holder.workExp = (TextView) convertView
				.findViewById(R.id.item_work_exp);
		holder.briefIntro = (TextView) convertView
				.findViewById(R.id.item_BriefIntro);
		
		// Items must be SaveTalenInfoList or this cast throws.
		SaveTalenInfoList staffInfo = (SaveTalenInfoList) info;
		String fullName = staffInfo.getFullName();
		if (fullName != null && !"".equals(fullName)) {
			holder.nickname.setText(fullName);
		} else {
			holder.nickname.setText("");
		}
		String curJobTitle = staffInfo.getCurJobTitle();
		if (curJobTitle != null && !"".equals(curJobTitle)) {
			holder.workName.setText(curJobTitle);
		} else {
			holder.workName.setText("");
		}
		
		int gender = staffInfo.getGender();
		String sex = constants.getNormalConstName(
				context, NormalConstCategory.SEXUAL, gender);
		// Only null hides the sex view; an empty name is still shown as a visible, blank field.
		if (sex != null) {
			holder.sex.setText(sex);
			holder.sex.setVisibility(View.VISIBLE);
		} else {
			holder.sex.setText("");
			holder.sex.setVisibility(View.GONE);
		}
		
		//先格式化出生日期，再由其得出年龄
		String birthDate = DateUtils.formatDate(staffInfo.getBirthDate());
		// Age is hidden when either the formatted date or the age derived from it is null.
		if (birthDate != null) {
			String age = DateUtils.getAgeFromYear(birthDate);
			if (age != null) {
				holder.age.setText(age);
				holder.age.setVisibility(View.VISIBLE);
			} else {
				holder.age.setText("");
				holder.age.setVisibility(View.GONE);
			}
		} else {
			holder.age.setText("");
			holder.age.setVisibility(View.GONE);
		}
		
		// Uses the EDUCATION1 category, unlike the EDUCATION category in the education list; a
		// null or empty name hides the view.
		int diploma = staffInfo.getDiploma();
		String education = constants.getNormalConstName(
				context, NormalConstCategory.EDUCATION1, diploma);
		if (education != null && !"".equals(education)) {
			holder.school.setText(education);
			holder.school.setVisibility(View.VISIBLE);
		} else {
			holder.school.setText("");
			holder.school.setVisibility(View.GONE);
		}
		
		int jobYear = staffInfo.getJobYear();
		// Zero shows 无工作经验; any other value is printed with a suffix, so 3 gives 3年工作经验.
		if (jobYear == 0) {
			holder.workExp.setText("无工作经验");
		} else {
			holder.workExp.setText(jobYear + "年工作经验");
		}
		
		String brief = staffInfo.getBriefIntro();
		if (brief != null && !"".equals(brief)) {
			holder.briefIntro.setText(brief);
		} else {
			holder.briefIntro.setText("");
		}
		
		//没有头像或头像图片未取到时显示默认头像
		String portraitFID = staffInfo.getPortraitFID();
		if (portraitFID != null && !portraitFID.equals("")) {
			Bitmap bitmap = service.loadImage(portraitFID, 0);
			if (bitmap != null) {
				holder.headerIcon.setImageBitmap(bitmap);
			} else {
				holder.headerIcon.setImageResource(R.drawable.head_default);
			}
		} else {
			holder.headerIcon.setImageResource(R.drawable.head_default);
		}
	}
	
}
