package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.beldelin.kkzhaoC.Activity.R;

/**
 * Row of a message the user sent. Its resend_layout holds sending_view (a progress mark) and
 * resend_view (a retry mark); the states below show one, the other or neither.
 */
public class ChatOfMeListItemLayout extends RelativeLayout {
	private View resendLayout;
	private View sendingView;
	private View resendView;

	public ChatOfMeListItemLayout(Context context) {
		super(context);
	}

	public ChatOfMeListItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		resendLayout = findViewById(R.id.resend_layout);
		sendingView = findViewById(R.id.sending_view);
		resendView = findViewById(R.id.resend_view);
	}

	/** Clicks on resend_layout go to handler, with the row position as the view's tag. */
	public void setOnChildClickHandler(View.OnClickListener handler) {
		resendLayout.setOnClickListener(handler);
	}

	public void setSendingState() {
		sendingView.setVisibility(VISIBLE);
		resendView.setVisibility(GONE);
		resendLayout.setClickable(false);
	}

	public void setNoneState() {
		sendingView.setVisibility(GONE);
		resendView.setVisibility(GONE);
		resendLayout.setClickable(false);
	}

	public void setResendState(int position) {
		sendingView.setVisibility(GONE);
		resendView.setVisibility(VISIBLE);
		resendLayout.setTag(position);
		resendLayout.setClickable(true);
	}
}
