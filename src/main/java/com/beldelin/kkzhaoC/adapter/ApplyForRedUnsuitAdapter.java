/*
 * Turns each ApplyForRedUnSuitInfo item into a list row: createView inflates the row layout, and
 * bindView looks up the row's text views. It then fills in the recommender name, the user name,
 * the reason and a labelled recommendation time. Null or empty strings become blank text, so every
 * text view is set on each bind.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.ApplyForRedUnSuitInfo;
import com.beldelin.kkzhaoC.utils.DateUtils;

public class ApplyForRedUnsuitAdapter<T> extends BaseListAdapter<T> {


	public ApplyForRedUnsuitAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.applyfor_red_unsuit_item, null);
	}

	@Override
	protected void bindView(int position, View view, T item) {
		// A new holder is built on every bind and is not stored; it only collects the views looked
		// up below.
		MessageHolder holder = new MessageHolder(this);
		holder.titleView = (TextView) view.findViewById(R.id.item_rName);
		holder.subtitleView = (TextView) view.findViewById(R.id.item_UserName);
		holder.timeView = (TextView)view.findViewById(R.id.item_timer);
		holder.contentView = (TextView)view.findViewById(R.id.item_reasons);
		holder.thumbView = (ImageView)view.findViewById(R.id.img_unread);
		// Every item must be an ApplyForRedUnSuitInfo, whatever T is, or this cast throws
		// ClassCastException.
		ApplyForRedUnSuitInfo msg = (ApplyForRedUnSuitInfo) item;

		String recmdName = msg.getRecmdName();
		if (recmdName != null && !"".equals(recmdName)) {
			holder.titleView.setText(recmdName);
		} else {
			holder.titleView.setText(recmdName);
		}


		String objUName = msg.getObjUName();
		if (objUName != null && !"".equals(objUName)) {
			holder.subtitleView.setText(objUName);
		} else {
			holder.subtitleView.setText("");
		}

		String recmdDesc = msg.getRecmdDesc();
		if (recmdDesc != null && !"".equals(recmdDesc)) {
			holder.contentView.setText(recmdDesc);
		} else {
			holder.contentView.setText("");
		}

		// The label is added only when formatChineseDate returns non-empty text; otherwise the
		// time view is cleared.
		String recmdTime = DateUtils.formatChineseDate(msg.getRecmdTime());
		if((recmdTime != null) && !("".equals(recmdTime))){
			holder.timeView.setText("推荐时间:" + recmdTime);
		}else{
			holder.timeView.setText("");
		}


	}
}
