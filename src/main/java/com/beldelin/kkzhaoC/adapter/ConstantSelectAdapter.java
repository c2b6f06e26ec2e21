/*
 * Shows a list of Constant values, each with a check icon, and keeps one selected index. The index
 * starts at 0, and a click on a check icon moves the selection to that row and redraws the list,
 * so at most one row shows the "on" icon.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.View;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.Constant;

import java.util.List;

/**
 * 常量类选择列表的适配器,可单选
 * 
 */
public class ConstantSelectAdapter extends BaseHolderAdapter<Constant> implements
		View.OnClickListener {

	/**
	 * An index into the list, not an id. With an empty list, or an index past the end, no row
	 * appears selected.
	 */
	private int selectedPosition = 0;// 选择的位置

	public ConstantSelectAdapter(Context cxt, List<Constant> list) {
		super(cxt, list);
	}

	@Override
	protected int getItemLayout(int position) {
		return R.layout.commonconstant_lsv_item;
	}

	@Override
	protected ViewHolderBase createViewHolder(int position, View convertView) {
		return new ConstantViewHolder(this, convertView);
	}

	@Override
	protected void bindViewHolder(ViewHolderBase holder, Constant data,
			int position) {
		ConstantViewHolder cvh = (ConstantViewHolder) holder;
		cvh.nameText.setText(data.getValue());

		if (position == selectedPosition) {
			cvh.checkImage.setImageResource(R.drawable.list_select_on);
		} else {
			cvh.checkImage.setImageResource(R.drawable.list_select_off);
		}
		// The tag carries the row position to onClick, because a recycled icon can be bound to a
		// different row.
		cvh.checkImage.setTag(position);
	}

	/**
	 * 获取选择的位置
	 */
	public int getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * 设置选择的位置
	 */
	public void setSelectedPosition(int selectedPosition) {
		// No range check is done here, and the list is not redrawn; callers must call
		// notifyDataSetChanged themselves.
		this.selectedPosition = selectedPosition;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgv_CheckState:
			// The cast relies on bindViewHolder having tagged the icon with an Integer position.
			setSelectedPosition((Integer) v.getTag());
			notifyDataSetChanged();
			break;
		}
	}
}
