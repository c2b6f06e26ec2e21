/*
 * Binds staff accounts to rows of the manage_item layout and wires each row's three buttons to
 * listeners built from that row's record. The reset and enable buttons get ResetPasswordListener
 * and StopUseListener, which call DataManager with the login handle. The notice button gets a
 * NoticeClickListener built with the account string. The enable button's label follows getAccRole:
 * above 0 it offers to disable, otherwise to enable.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.StaffListInfo;

public class StaffAdapter<T> extends BaseListAdapter<T> {

	public StaffAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.manage_item, null);
	}

	@Override
	protected void bindView(int position, View convertView, T item) {
		StaffViewHolder holder = new StaffViewHolder(this);
		holder.nameView = (TextView) convertView
				.findViewById(R.id.tv_full_name);
		holder.titleView = (TextView) convertView
				.findViewById(R.id.tv_StaffTitle);
		holder.accountView = (TextView) convertView
				.findViewById(R.id.tv_Account);
		holder.resetButton = (Button) convertView
				.findViewById(R.id.btn_reset_password);
		holder.stopUseButton = (Button) convertView
				.findViewById(R.id.btn_stop_use);
		holder.noticeButton = (Button) convertView
				.findViewById(R.id.btn_notice);
		StaffListInfo staffInfo = (StaffListInfo) item;
		holder.firstLineView = (TextView) convertView
				.findViewById(R.id.tvLinerOne);
		holder.otherLineView = (TextView) convertView
				.findViewById(R.id.tvLinerOther);
		// 第一行与其余行使用不同的分隔线
		if (getItemId(position) == 0) {
			// getItemId returns the position in the base adapter, so only row 0 shows the
			// first-row divider.
			holder.firstLineView.setVisibility(View.VISIBLE);
			holder.otherLineView.setVisibility(View.GONE);
		} else {
			holder.firstLineView.setVisibility(View.GONE);
			holder.otherLineView.setVisibility(View.VISIBLE);
		}
		String name = staffInfo.getFullName();
		// Each text view is written only when its value is non-null; otherwise it keeps whatever
		// it last displayed.
		if (name != null) {
			holder.nameView.setText(name);
		}

		String title = staffInfo.getStaffTitle();// 标题
		if (title != null) {
			holder.titleView.setText(title);
		}
		String account = staffInfo.getAccount();// 账号
		if (account != null) {
			holder.accountView.setText(account);
		}
		if (staffInfo.getAccRole() > 0) {
			holder.stopUseButton.setText("停用");
		} else {
			holder.stopUseButton.setText("启用");
		}
		// New listeners replace the old ones on every bind, so a recycled row's buttons act on the
		// staff record now bound to it.
		holder.resetButton.setOnClickListener(new ResetPasswordListener(this,
				staffInfo));
		holder.stopUseButton.setOnClickListener(new StopUseListener(this,
				staffInfo, holder));

		// The account is passed as read above and may be null.
		holder.noticeButton.setOnClickListener(new NoticeClickListener(this,
				account));
	}
}
