/*
 * Fills each row of a recommendation record list from an ApplyForReDInfo. Each row shows the
 * recommender name, the object user name, a subtitle chosen by recommendation type, the
 * description, and the time formatted by DateUtils.formatChineseDate. createView inflates
 * applyfor_red_item with no parent, and bindView looks up the five text views into a new
 * TextViewHolder on each call before writing them.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.ApplyForReDInfo;
import com.beldelin.kkzhaoC.utils.DateUtils;

/**
 * 文 件 名 : ApplyForRedAdapter.java 描 述 : 推荐记录的适配器
 * 
 */
public class ApplyForRedAdapter<T> extends BaseListAdapter<T> {
	
	public ApplyForRedAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.applyfor_red_item, null);
	}

	@Override
	protected void bindView(int position, View convertView, T info) {
		// Field names differ from their ids: nameView receives the time and timeView the
		// description, so edits must follow the ids, not the field names.
		TextViewHolder holder = new TextViewHolder(this);
		holder.titleView = (TextView) convertView
				.findViewById(R.id.item_rName);
		holder.subtitleView = (TextView) convertView
				.findViewById(R.id.item_UserName);
		holder.nameView = (TextView) convertView
				.findViewById(R.id.item_timer);
		holder.timeView = (TextView) convertView
				.findViewById(R.id.item_reasons);
		holder.contentView = (TextView) convertView
				.findViewById(R.id.item_ObjUName);
		
		// The adapter's items must be ApplyForReDInfo; any other type throws ClassCastException
		// here.
		ApplyForReDInfo dinfor  = (ApplyForReDInfo) info;
		String tempName = dinfor.getRecmdName();
		if (tempName == null || "".equals(tempName)) {
			holder.titleView.setText((tempName));
		} else {
			holder.titleView.setText(tempName);
		}
		String tempOName =  dinfor.getObjUName();
		if (tempOName == null || "".equals(tempOName)) {
			holder.contentView.setText("");
		} else {
			holder.contentView.setText(tempOName);
		}
		// Only types 1 and 2 write the subtitle, and both write an empty string when the object
		// user name is null or empty; any other type leaves the subtitle view's current text
		// unchanged.
		int tempType = dinfor.getRecmdType();
		//类型1显示“自己”，类型2显示对象用户名
		if(tempType == 1){
			if (tempOName == null || "".equals(tempOName)) {
				holder.subtitleView.setText("");
			} else {
				holder.subtitleView.setText("自己");
			}
		}else if(tempType == 2){
			if (tempOName == null || "".equals(tempOName)) {
				holder.subtitleView.setText("");
			} else {
				holder.subtitleView.setText(tempOName);
			}
		}
		String tempDesc =  dinfor.getRecmdDesc();
		if (tempDesc == null || "".equals(tempDesc)) {
			holder.timeView.setText("");
		} else {
			holder.timeView.setText(tempDesc);
		}
		String tempTime =  DateUtils.formatChineseDate(dinfor.getRecmdTime());
		if (tempTime == null || "".equals(tempTime)) {
			holder.nameView.setText("");
		} else {
			holder.nameView.setText(tempTime);
		}
		
		dinfor.getRecmdState();
	}

}
