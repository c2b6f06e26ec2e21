/*
 * Binds search-result talent rows, SearchTalenListInfo items in the save_talen_list_item layout,
 * through the base adapter's createView and bindView hooks. It fills the same fields as the
 * recommended list except duty title and match score. setText hides empty texts, and the portrait
 * loads by file id with a default head as fallback.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.SearchTalenListInfo;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.DateUtils;

/**
 * 搜索人才结果列表的适配器: rows are SearchTalenListInfo, in the talent pool's row layout.
 */
public class TalentListAdapter<T> extends BaseListAdapter<T> {

	public TalentListAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.save_talen_list_item, null);
	}

	@Override
	protected void bindView(int position, View convertView, T item) {
		// A non-SearchTalenListInfo item throws ClassCastException here.
		SearchTalenListInfo info = (SearchTalenListInfo) item;
		setText(convertView, R.id.item_nickname, info.getFullName());
		setText(convertView, R.id.item_work_name, info.getCurJobTitle());
		// Gender and diploma codes become display names through the constants table for the given
		// context.
		setText(convertView, R.id.item_sex, constants.getNormalConstName(context,
				NormalConstCategory.SEXUAL, info.getGender()));
		setText(convertView, R.id.item_age,
				DateUtils.getAgeFromYear(DateUtils.formatDate(info.getBirthDate())));
		setText(convertView, R.id.item_shcool_recd, constants.getNormalConstName(context,
				NormalConstCategory.EDUCATION1, info.getDiploma()));
		// Only exactly zero picks the no-experience label; 5 gives "5年工作经验".
		setText(convertView, R.id.item_work_exp,
				info.getJobYear() == 0 ? "无工作经验" : info.getJobYear() + "年工作经验");
		setText(convertView, R.id.item_BriefIntro, info.getBriefIntro());
		ImageView headerIcon = (ImageView) convertView.findViewById(R.id.item_header_icon);
		Bitmap bitmap = null;
		String portraitFID = info.getPortraitFID();
		// A null or empty portrait id skips loading, and the default head is shown.
		if (portraitFID != null && !"".equals(portraitFID)) {
			bitmap = service.loadImage(portraitFID, 0);
		}
		if (bitmap != null) {
			headerIcon.setImageBitmap(bitmap);
		} else {
			headerIcon.setImageResource(R.drawable.head_default);
		}
	}

	/** Hides the view when there is nothing to show, so a recycled row never shows old text. */
	private void setText(View row, int id, String text) {
		TextView view = (TextView) row.findViewById(id);
		view.setText(text == null ? "" : text);
		view.setVisibility(text == null || "".equals(text) ? View.GONE : View.VISIBLE);
	}
}
