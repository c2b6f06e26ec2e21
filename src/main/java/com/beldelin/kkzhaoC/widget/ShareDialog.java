package com.beldelin.kkzhaoC.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/** Share popup: offers the share text to the system share targets, or cancels. */
public class ShareDialog extends PopupWindow implements View.OnClickListener {
	private Activity activity;
	private long sessionId;
	private String shareText;
	private final Button shareButton;

	public ShareDialog(Activity activity) {
		super(activity);
		this.activity = activity;
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		shareButton = new Button(activity);
		shareButton.setText("分享");
		shareButton.setOnClickListener(this);
		root.addView(shareButton);
		Button cancelButton = new Button(activity);
		cancelButton.setText("取消");
		cancelButton.setOnClickListener(this);
		root.addView(cancelButton);
		setContentView(root);
		setWidth(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public void setSessionId(long sessionId) {
		this.sessionId = sessionId;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setShareText(String shareText) {
		this.shareText = shareText;
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v == shareButton) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, shareText);
			activity.startActivity(Intent.createChooser(intent, "分享到"));
		}
	}
}
