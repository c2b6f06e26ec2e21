/*
 * Renders popup menu rows from a list of maps and marks one row as selected. The constructor loads
 * and sizes the on and off icons once, and getView reuses rows through a PopupWindowHolder tag.
 * Each bind compares the position with selectedPosition to pick the right-hand icon and text
 * color, then writes the map's tv_popupWindow value as the label.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;

import java.util.HashMap;
import java.util.List;

/**
 * 文 件 名 : PopupWindowAdapter.java 
 * 描 述 : popupwindow列表的适配器，选中项显示选中图标
 */
public class PopupWindowAdapter extends BaseAdapter {
	private List<HashMap<String, Object>> items;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Starts at 0, so the first row shows as selected until setSelectedPosition is called.
	 */
	private long selectedPosition = 0;
	
	Drawable selectedIcon;
	Drawable unselectedIcon;
	
	public PopupWindowAdapter(Context context,List<HashMap<String, Object>> items) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.items = items;
		
		selectedIcon = context.getResources().getDrawable(
				R.drawable.list_select_on);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set here or
        // the icon would draw at zero size.
        selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        unselectedIcon=context.getResources().getDrawable(R.drawable.list_select_off);
        unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
	}
	
	/**
	 * Only stores the value; rows change once the list redraws them, for example after
	 * notifyDataSetChanged.
	 */
	public void setSelectedPosition(long selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PopupWindowHolder holder;
		if (convertView == null) {
			holder = new PopupWindowHolder();
			convertView = inflater.inflate(R.layout.popupwindow_item, null);
			holder.label = (TextView) convertView.findViewById(R.id.tv_popupWindow);
			convertView.setTag(holder);
		} else {
			holder = (PopupWindowHolder) convertView.getTag();
		}
		if(position == selectedPosition){
			holder.label.setCompoundDrawables(null, null, selectedIcon, null);
			holder.label.setTextColor(context.getResources().getColor(R.color.common_orange_Text));
		}else{
			holder.label.setCompoundDrawables(null, null, unselectedIcon, null);
			holder.label.setTextColor(context.getResources().getColor(R.color.common_CenterGray_Text));
		}
		
		// A null label leaves whatever text the reused row already had.
		if(items.get(position).get("tv_popupWindow") != null){
			holder.label.setText(items.get(position).get("tv_popupWindow").toString());
		}
		return convertView;
	}

}
