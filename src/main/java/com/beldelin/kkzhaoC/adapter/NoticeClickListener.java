package com.beldelin.kkzhaoC.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.beldelin.kkzhaoC.login.LoginManager;

/**
 * Tells a staff member their account: hands a short text with the company, the account and the
 * default password to whichever app the user picks (SMS, mail).
 */
class NoticeClickListener implements OnClickListener {
	final StaffAdapter adapter;
	private final String account;

	NoticeClickListener(StaffAdapter adapter, String account) {
		this.adapter = adapter;
		this.account = account;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, "企业帐号：" + LoginManager.getInstance().getCorpName()
				+ "，员工帐号：" + account + "，初始密码：123456");
		v.getContext().startActivity(Intent.createChooser(intent, "通知员工"));
	}
}
