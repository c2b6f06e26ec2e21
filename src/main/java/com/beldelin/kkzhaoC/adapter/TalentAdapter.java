/*
 * Binds recommended-talent rows through the base adapter's createView and bindView hooks, using
 * its inflater, constants and service fields. bindView routes every text through setText, which
 * hides fields whose text is null or empty. It loads the portrait by file id and falls back to a
 * default head picture.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.TalenInfo;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.DateUtils;

/**
 * 推荐人才列表的适配器: each row is a TalenInfo with the position it matches and its score.
 */
public class TalentAdapter<T> extends BaseListAdapter<T> {

	public TalentAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.talent_list_item, null);
	}

	@Override
	protected void bindView(int position, View convertView, T item) {
		// Every item must be a TalenInfo; any other type throws ClassCastException here.
		TalenInfo info = (TalenInfo) item;
		setText(convertView, R.id.item_nickname, info.getFullName());
		setText(convertView, R.id.item_work_name, info.getCurJobTitle());
		setText(convertView, R.id.item_sex, constants.getNormalConstName(context,
				NormalConstCategory.SEXUAL, info.getGender()));
		setText(convertView, R.id.item_age,
				DateUtils.getAgeFromYear(DateUtils.formatDate(info.getBirthDate())));
		setText(convertView, R.id.item_shcool_recd, constants.getNormalConstName(context,
				NormalConstCategory.EDUCATION1, info.getDiploma()));
		// Exactly zero gives the no-experience label; 3 gives "3年工作经验".
		setText(convertView, R.id.item_work_exp,
				info.getJobYear() == 0 ? "无工作经验" : info.getJobYear() + "年工作经验");
		setText(convertView, R.id.item_BriefIntro, info.getBriefIntro());
		// A null duty title becomes empty text, which setText then hides.
		setText(convertView, R.id.item_duty_title, info.getDutyTitle() == null ? ""
				: "匹配职位: " + info.getDutyTitle());
		// The score is appended as is, so 85 shows "匹配度 85%". This text is never empty, so the
		// field always shows.
		setText(convertView, R.id.item_match_score, "匹配度 " + info.getMatchScore() + "%");
		ImageView headerIcon = (ImageView) convertView.findViewById(R.id.item_header_icon);
		Bitmap bitmap = null;
		String portraitFID = info.getPortraitFID();
		if (portraitFID != null && !"".equals(portraitFID)) {
			bitmap = service.loadImage(portraitFID, 0);
		}
		// Setting the default when no bitmap came back also replaces a recycled row's earlier
		// portrait.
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
