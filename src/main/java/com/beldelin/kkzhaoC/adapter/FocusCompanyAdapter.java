/*
 * Renders UCFollow items as company rows in the foucs_company_item layout. bindView fills the
 * nickname, the industry name and the portrait into a holder built for that one call. Null or
 * empty values blank the text, and the picture falls back to head_default.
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

public class FocusCompanyAdapter<T> extends BaseListAdapter<T> {
	public FocusCompanyAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.foucs_company_item, null);
	}

	@Override
	protected void bindView(int position, View view, T item) {
		FocusCompanyHolder holder = new FocusCompanyHolder(this);		
		holder.headerIcon = (ImageView) view.findViewById(R.id.item_header_icon);
		holder.workName = (TextView) view.findViewById(R.id.item_work_name);
		holder.personShow = (TextView) view.findViewById(R.id.item_person_show);
		UCFollow follow = (UCFollow) item;
		String workName = follow.getNickName();
		if (workName != null && !"".equals(workName)) {
			holder.workName.setText(workName);
		} else {
			holder.workName.setText("");
		}

		int industry = follow.getBizIndustry();

		// BIZCLASS is the constants category used to map the integer industry code to a display
		// name; a null or empty result clears the field.
		String industry_name = constants.getDbConstName(DBConstCategory.BIZCLASS, industry);
		if (industry_name != null && !"".equals(industry_name)) {
			holder.personShow.setText(industry_name);
		} else {
			holder.personShow.setText("");
		}

		String portraitFID = follow.getPortraitFID();
		// loadImage runs only for a non-empty FID; a null bitmap from it uses head_default, the
		// same as a missing FID.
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
