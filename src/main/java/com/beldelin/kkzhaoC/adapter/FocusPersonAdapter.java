/*
 * Renders person UCFollow items in the foucs_person_item layout: bindView looks up seven widgets
 * and fills the name, job title, gender, age, education, work years and portrait. Optional cells
 * carry a trailing " | " and switch to GONE when empty. Every branch sets both text and
 * visibility, so no stale value stays on a view bound before.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.DateUtils;

public class FocusPersonAdapter<T> extends BaseListAdapter<T> {

	public FocusPersonAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.foucs_person_item, null);
	}

	@Override
	protected void bindView(int position, View view, T item) {
		FocusPersonHolder holder = new FocusPersonHolder(this);		
		holder.headerIcon = (ImageView) view.findViewById(R.id.item_header_icon);
		holder.nickname = (TextView) view.findViewById(R.id.item_nickname);
		holder.workName = (TextView) view.findViewById(R.id.item_work_name);
		holder.sex = (TextView) view.findViewById(R.id.item_sex);
		holder.age = (TextView) view.findViewById(R.id.item_age);
		holder.schoolRecord = (TextView) view.findViewById(R.id.item_shcool_recd);
		holder.workExp = (TextView) view.findViewById(R.id.item_work_exp);
		UCFollow follow = (UCFollow) item;
		String nickName = follow.getNickName();
		String workName = follow.getFullName();
		// The nickname takes priority; a null or empty nickname falls back to the full name, and
		// when both are empty the field is blank.
		if (nickName != null && !"".equals(nickName)) {
			holder.nickname.setText(nickName);
		} else if(workName != null && !"".equals(workName)){
			holder.nickname.setText(workName);
		}else {
			holder.nickname.setText("");
		}
		String job = follow.getCurJobTitle();
		if (job != null && !"".equals(job)) {
			holder.workName.setText(job);
		} else {
			holder.workName.setText("");
		}
		int sex = follow.getGender();
		// Only a null gender name hides the cell; an empty one still shows the separator on its
		// own.
		String sexTip = constants.getNormalConstName(this.context, NormalConstCategory.SEXUAL, sex);
		if (sexTip != null) {
			holder.sex.setText(sexTip + " | ");
			holder.sex.setVisibility(View.VISIBLE);
		} else {
			holder.sex.setText("");
			holder.sex.setVisibility(View.GONE);
		}
		String cn = follow.getBirthDate();
		// cn holds the birth date; null or "0" hides the age, and so does a null result from
		// getAgeFromYear.
		if (cn != null && !"0".equals(cn)) {
			String ageTip = DateUtils.getAgeFromYear(cn);
			if (ageTip != null) {
				holder.age.setText(ageTip + " | ");
				holder.age.setVisibility(View.VISIBLE);
			} else {
				holder.age.setText("");
				holder.age.setVisibility(View.GONE);
			}
		} else {
			holder.age.setText("");
			holder.age.setVisibility(View.GONE);
		}
		int education = follow.getDiploma();
		String educationTip = constants.getNormalConstName(this.context, NormalConstCategory.EDUCATION1, education);
		// Education needs a non-empty name to show; both null and empty hide the cell.
		if (educationTip != null && !"".equals(educationTip)) {
			holder.schoolRecord.setText(educationTip + " | ");
			holder.schoolRecord.setVisibility(View.VISIBLE);
		} else {
			holder.schoolRecord.setText("");
			holder.schoolRecord.setVisibility(View.GONE);
		}
		int workExp = follow.getJobYear();
		// Zero years uses a fixed no-experience text, while 5 would show as "5年工作经验".
		if (workExp == 0) {
			holder.workExp.setText("无工作经验");
		} else {
			holder.workExp.setText(workExp + "年工作经验");
		}
		String portraitFID = follow.getPortraitFID();
		// A null bitmap from loadImage falls back to head_default, just like a missing FID.
		if (portraitFID != null && !portraitFID.equals("")) {
			Bitmap headerBmp = service.loadImage(portraitFID, 0);			
			if (headerBmp != null) {
				holder.headerIcon.setImageBitmap(headerBmp);
			} else {
				holder.headerIcon.setImageResource(R.drawable.head_default);	//头像设置为默认
			}
		} else {
			holder.headerIcon.setImageResource(R.drawable.head_default);
		}
	}
}
