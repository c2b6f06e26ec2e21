/*
 * Renders person-type UCFollow items as list rows: bindView finds seven widgets in the inflated
 * row and fills the name, job title, gender, age, education, years of work and portrait. The
 * gender, age and education cells end in " | " and are set to GONE when they have nothing to show.
 * Each branch sets both text and visibility, so a view bound before keeps no old state.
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

public class FansPersonAdapter<T> extends BaseListAdapter<T> {

	public FansPersonAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.fans_person_item, null); //创建View对象
	}

	@Override
	protected void bindView(int position, View view, T item) {
		FansPersonHolder holder = new FansPersonHolder(this);            //创建holder对象
		holder.headerIcon = (ImageView) view.findViewById(R.id.item_header_icon);//获取layout文件
		holder.nickname = (TextView) view.findViewById(R.id.item_nickname);
		holder.workName = (TextView) view.findViewById(R.id.item_work_name);
		holder.sex = (TextView) view.findViewById(R.id.item_sex);
		holder.age = (TextView) view.findViewById(R.id.item_age);
		holder.schoolRecord = (TextView) view.findViewById(R.id.item_shcool_recd);
		holder.workExp = (TextView) view.findViewById(R.id.item_work_exp);
		UCFollow follow = (UCFollow) item;
		String nickName = follow.getNickName();                  //获取name
		String workName = follow.getFullName();
		// The name falls back from nickname to full name: a null or empty nickname with a
		// non-empty full name shows the full name, and when both are empty the field is blank.
		if (nickName != null && !"".equals(nickName)) {
			holder.nickname.setText(nickName);                       //给textView赋值
		} else if(workName != null && !"".equals(workName)){
			holder.nickname.setText(workName);
		}else {
			holder.nickname.setText("");
		}
		String job = follow.getCurJobTitle();                //获取职位
		if (job != null && !"".equals(job)) {
			holder.workName.setText(job);
		} else {
			holder.workName.setText("");
		}
		int sex = follow.getGender();                        //获取性别
		// Any non-null gender name, even an empty one, is shown with its separator; only null
		// hides the cell.
		String sexTip = constants.getNormalConstName(this.context, NormalConstCategory.SEXUAL, sex);
		if (sexTip != null) {
			holder.sex.setText(sexTip + " | "); //给TextView赋值
			holder.sex.setVisibility(View.VISIBLE);
		} else {
			holder.sex.setText("");
			holder.sex.setVisibility(View.GONE);
		}
		String birthDate = follow.getBirthDate();          //获取年龄
		// A birth date of null or "0" counts as unknown; otherwise getAgeFromYear decides, and a
		// null result from it also hides the age cell.
		if (birthDate != null && !"0".equals(birthDate)) {
			String ageTip = DateUtils.getAgeFromYear(birthDate);
			if (ageTip != null) {
				holder.age.setText(ageTip + " | "); //给TextView赋值
				holder.age.setVisibility(View.VISIBLE);
			} else {
				holder.age.setText("");
				holder.age.setVisibility(View.GONE);
			}
		} else {
			holder.age.setText("");
			holder.age.setVisibility(View.GONE);
		}
		int education = follow.getDiploma();  //获取学历
		String educationTip = constants.getNormalConstName(this.context, NormalConstCategory.EDUCATION1, education);
		// Unlike gender, education hides the cell for an empty name as well as for null.
		if (educationTip != null && !"".equals(educationTip)) {
			holder.schoolRecord.setText(educationTip + " | ");  //给TextView赋值
			holder.schoolRecord.setVisibility(View.VISIBLE);
		} else {
			holder.schoolRecord.setText("");
			holder.schoolRecord.setVisibility(View.GONE);
		}
		int workExp = follow.getJobYear();        //获取工作经验
		// Zero years gets its own fixed text; any other value is put before the year suffix, so 3
		// gives "3年工作经验".
		if (workExp == 0) {
			holder.workExp.setText("无工作经验");
		} else {
			holder.workExp.setText(workExp + "年工作经验");
		}
		String portraitFID = follow.getPortraitFID();            //获取头像FID
		if (portraitFID != null && !portraitFID.equals("")) {
			Bitmap headerBmp = service.loadImage(portraitFID, 0);//获取头像的Bitmap
			if (headerBmp != null) {
				holder.headerIcon.setImageBitmap(headerBmp); //设置头像图标为bmp
			} else {
				holder.headerIcon.setImageResource(R.drawable.head_default);	//头像设置为默认
			}
		} else {
			holder.headerIcon.setImageResource(R.drawable.head_default);
		}
	}
}
