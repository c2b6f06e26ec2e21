/*
 * Shows a popup with a message and two buttons, and either button dismisses it. Only the mark
 * button sends a request, with ApplyId set to the recommendation id. The reply callback shows a
 * toast and, when the reply counts as success, tells the current activity through
 * RecommendCallback if the activity implements it. setRecmdId must be called before the popup is
 * used, or the id sent is 0.
 */
package com.beldelin.kkzhaoC.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Popup that asks whether to mark a recommendation unsuitable (Task 1002178, state 2); on success
 * the activity, a RecommendCallback, shows it as such.
 */
public class ShareDialog extends PopupWindow implements View.OnClickListener {
	private Activity activity;
	private long sessionId;
	private String shareText;
	private long recmdId;
	private final TextView messageView;
	private final Button shareButton;

	public ShareDialog(Activity activity) {
		super(activity);
		this.activity = activity;
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		messageView = new TextView(activity);
		messageView.setPadding(24, 24, 24, 24);
		root.addView(messageView);
		shareButton = new Button(activity);
		shareButton.setText("标为不适合");
		shareButton.setOnClickListener(this);
		root.addView(shareButton);
		Button cancelButton = new Button(activity);
		cancelButton.setText("取消");
		cancelButton.setOnClickListener(this);
		root.addView(cancelButton);
		setContentView(root);
		// Four fifths of the screen width, e.g. 864 px on a 1080 px screen; the height follows the
		// content.
		setWidth(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable, with outside touches allowed and a background drawable set, so a tap outside
		// the popup or the back key closes it.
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
		messageView.setText(shareText);
	}

	public void setRecmdId(long recmdId) {
		this.recmdId = recmdId;
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v == shareButton) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("ApplyId", recmdId);
			params.put("State", 2);
			BeldeLinService.addCallbackTask(new Task(1002178, params), new ReplyCallback() {
				@Override
				public void onReply(int status, String json, int uniqueId) {
					// Success needs both a non-negative status and a non-empty reply. The activity
					// field is read only now, so a setActivity call made after the click changes
					// which activity is told.
					boolean done = status >= 0 && !StringUtils.isEmpty(json);
					Toast.makeText(activity, done ? "已标为不适合" : "操作失败", Toast.LENGTH_SHORT).show();
					if (done && activity instanceof RecommendCallback) {
						((RecommendCallback) activity).onInappropriateChanged(true);
					}
				}
			});
		}
	}
}
