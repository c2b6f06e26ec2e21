/*
 * Reads the peer from the extras, fills in the name and portrait, and sends both the title bar's
 * back icon and the clear row to one onClick. Clearing goes through a confirmation dialog, and
 * only its first button deletes, broadcasts and finishes.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.service.ImageLoader;
import com.beldelin.kkzhaoC.widget.TitleBar;

/**
 * Chat settings, from the chat's title bar: the peer (extras CurrentCorpCorpid,
 * CurrentCorpNickName, CurrentCorpHeadpictureFid) and clearing the history with that peer. After
 * clearing, a MESSAGE_EVENT (what 769) makes the chat and the messages tab reload.
 */
public class MessageDialogInfoActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Defaults to 0 when CurrentCorpCorpid is missing; the delete call then runs with peer 0.
	 */
	long peerId;
	/**
	 * Kept as a field so both buttons and onDestroy can dismiss the same dialog.
	 */
	DialogBuilder confirmDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_dialog_info);
		peerId = getIntent().getLongExtra("CurrentCorpCorpid", 0);
		String nickName = getIntent().getStringExtra("CurrentCorpNickName");
		String fid = getIntent().getStringExtra("CurrentCorpHeadpictureFid");

		TitleBar titleBar = new TitleBar(this);
		titleBar.setTitleText(getString(R.string.message_chat_settings));
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);

		((TextView) findViewById(R.id.message_info_name)).setText(nickName);
		ImageView head = (ImageView) findViewById(R.id.message_info_head);
		// No load is tried for a null or empty fid; a null bitmap from either path falls back to
		// head_default.
		Bitmap bitmap = fid == null || "".equals(fid) ? null : ImageLoader.getInstance().loadImage(fid, 0);
		if (bitmap != null) {
			head.setImageBitmap(bitmap);
		} else {
			head.setImageResource(R.drawable.head_default);
		}
		findViewById(R.id.message_info_clear).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the clear row is checked by id; every other click, such as the back icon, finishes.
		if (v.getId() == R.id.message_info_clear) {
			confirmClear();
		} else {
			finish();
		}
	}

	private void confirmClear() {
		confirmDialog = DialogBuilder.getInstance(this);
		confirmDialog.withTitle("清空聊天记录").withTitleColor("#555555").withDividerColor("#11000000")
				.withMessage("是否确定清空与该联系人的聊天记录，清空后将不能恢复").withMessageColor("#555555")
				.withDialogColor("#fbfbfb").withIcon(getResources().getDrawable(R.drawable.icon))
				.withCancelableOnTouchOutside(true).withDuration(200).withEffect(Effectstype.Fall)
				.withButton1Text("确定").withButton2Text("取消")
				.setButton1Click(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clearHistory();
						confirmDialog.dismiss();
					}
				}).setButton2Click(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						confirmDialog.dismiss();
					}
				}).show();
	}

	void clearHistory() {
		// The native delete runs first, so the broadcast goes out only after that call returns,
		// and anything reloading on what 769 runs after the delete.
		BeldeLinJni.getInstance().ChatListDelete(sessionId, LoginManager.getInstance().getCorpId(), peerId);
		sendBroadcast(new Intent("com.BeldeLin.action.MESSAGE_EVENT").putExtra("what", 769));
		finish();
	}

	@Override
	protected void onDestroy() {
		// Dismissing here keeps an open confirmation dialog from outliving the activity's window.
		if (confirmDialog != null) {
			confirmDialog.dismiss();
		}
		super.onDestroy();
	}
}
