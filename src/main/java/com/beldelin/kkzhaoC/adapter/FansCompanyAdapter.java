/*
 * Renders UCFollow items as company-style list rows. createView inflates fans_company_item, and
 * bindView finds the header icon and two text views, then fills them with the nickname, the
 * industry name and the portrait. Missing strings show as blank text, and a missing portrait shows
 * the head_default drawable.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.DBConstCategory;

public class FansCompanyAdapter<T> extends BaseListAdapter<T> {
	public FansCompanyAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.fans_company_item, null);  //创建view对象
	}

	@Override
	protected void bindView(int position, View view, T item) {
		FansCompanyHolder holder = new FansCompanyHolder(this);		             //创建holder对象
		holder.headerIcon = (ImageView) view.findViewById(R.id.item_header_icon);   //layout赋给view
		holder.workName = (TextView) view.findViewById(R.id.item_work_name);
		holder.personShow = (TextView) view.findViewById(R.id.item_person_show);
		// Items must be UCFollow objects, or this cast throws ClassCastException.
		UCFollow follow = (UCFollow) item;
		String workName = follow.getNickName();
		if (workName != null && !"".equals(workName)) {
			holder.workName.setText(workName);                            //给TextView赋值
		} else {
			holder.workName.setText("");
		}
		int industry = follow.getBizIndustry();

		// The integer industry code is mapped to a name through the shared constants table in
		// category BIZCLASS; a null or empty name blanks the field.
		String industry_name = constants.getDbConstName(DBConstCategory.BIZCLASS, industry);
		if (industry_name != null && !"".equals(industry_name)) {
			holder.personShow.setText(industry_name);                 
		} else {
			holder.personShow.setText("");
		}
		String portraitFID = follow.getPortraitFID();                      //获取头像FID
		// The portrait is looked up by FID only when one is set; both an empty FID and a null
		// bitmap from loadImage lead to head_default.
		if (portraitFID != null && !portraitFID.equals("")) {
			Bitmap headerBmp = service.loadImage(portraitFID, 0);   //获取头像Bitmap 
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
