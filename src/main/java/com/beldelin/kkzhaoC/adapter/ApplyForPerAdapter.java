/*
 * Builds rows for an applicant list on top of BaseListAdapter. createView inflates the
 * applyfor_per_d_item layout with no parent. bindView gathers that row's nine text views into an
 * ApplyForPerHolder: nickname, delivery date, intended job, sex, age, school, work experience,
 * match and personal description.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;

public class ApplyForPerAdapter<T> extends BaseListAdapter<T> {
	public ApplyForPerAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.applyfor_per_d_item, null);
	}
	

	@Override
	protected void bindView(int position, View convertView, T info) {
		// The holder is built fresh on every bind and is never stored in the view's tag, so each
		// call repeats all nine lookups.
		ApplyForPerHolder holder = new ApplyForPerHolder(this);
		holder.nickname = (TextView) convertView
				.findViewById(R.id.item_nickname);		
		holder.deliveryDate = (TextView) convertView
				.findViewById(R.id.item_delivery_date);
		holder.intendJob = (TextView) convertView
				.findViewById(R.id.item_Intend_Job);
		holder.sex = (TextView) convertView
				.findViewById(R.id.item_sex);
		holder.age = (TextView) convertView
				.findViewById(R.id.item_age);
		holder.school = (TextView) convertView
				.findViewById(R.id.item_shcool_recd);
		holder.workExp = (TextView) convertView
				.findViewById(R.id.item_work_exp);
		holder.match = (TextView) convertView
				.findViewById(R.id.item_match);
		holder.personalDescription = (TextView) convertView
				.findViewById(R.id.item_Personal_description);


	}

}
