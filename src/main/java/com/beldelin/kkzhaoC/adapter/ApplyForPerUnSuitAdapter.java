/*
 * Binds ApplyForPerUnSuitInfo items into list rows through BaseListAdapter. bindView fills in the
 * name, job title, gender, education, work years and avatar from each item. Gender and education
 * are hidden when their constant lookups return nothing.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.ApplyForPerUnSuitInfo;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;

/**
 * Same binding as ApplyForPerDAdapter but for ApplyForPerUnSuitInfo items. There are no " | "
 * separators, and no age or date text is set.
 */
public class ApplyForPerUnSuitAdapter<T> extends BaseListAdapter<T>{
	
	public ApplyForPerUnSuitAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.applyfor_per_d_unsurit_item_new, null);
	}

	@Override
	protected void bindView(final int position, View view, T t) {
		// A new holder is built on every bind, so the view lookups are repeated for each row
		// shown.
		ApplyForPerUnSuitHolder holder = new ApplyForPerUnSuitHolder(this);
		holder.nameText = (TextView) view.findViewById(R.id.item_nickname);
		holder.dateText = (TextView) view.findViewById(R.id.item_delivery_date);
		holder.jobText = (TextView) view.findViewById(R.id.item_Intend_Job);
		holder.sexText = (TextView) view.findViewById(R.id.item_sex);
		holder.ageText = (TextView) view.findViewById(R.id.item_age);
		holder.schoolText = (TextView) view.findViewById(R.id.item_shcool_recd);
		holder.workText = (TextView) view.findViewById(R.id.item_work_exp);
		holder.avatarView = (ImageView) view.findViewById(R.id.item_header_icon);
		// Every item must be an ApplyForPerUnSuitInfo, or this cast throws ClassCastException.
		final ApplyForPerUnSuitInfo info = (ApplyForPerUnSuitInfo)t;
		info.getApplyState();
		String fullName =info.getFullName();  
		// Null or empty values clear the text, so recycled rows keep nothing from a previous item.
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
		// Only null hides gender. An empty name stays VISIBLE with empty text, unlike education
		// below, which also hides on an empty string.
		if (SexString != null) {
			holder.sexText.setText(SexString);
			holder.sexText.setVisibility(View.VISIBLE);
		} else {
			holder.sexText.setText("");
			holder.sexText.setVisibility(View.GONE);
		}
	
		int education = info.getDiploma();//教育程度
		String eduString =constants.getNormalConstName(context, NormalConstCategory.EDUCATION1, education);
		if (null == eduString || "".equals(eduString)) {
			holder.schoolText.setText("");
			holder.schoolText.setVisibility(View.GONE);
		} else {
			holder.schoolText.setText(eduString);
			holder.schoolText.setVisibility(View.VISIBLE);
		}
		int jobyears = info.getJobYear();//工作年限
		// Zero shows the no-experience text. Any other count gets the years suffix; for example, 5
		// gives "5年工作经验".
		if (0 == jobyears) {
			holder.workText.setText("无工作经验");
		} else {
			holder.workText.setText(jobyears+"年工作经验");
		}
		//加载头像
		String headPortraitPath = info.getPortraitFID();
		// The avatar falls back to head_default when the id is null or empty, or when loadImage
		// returns null.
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
