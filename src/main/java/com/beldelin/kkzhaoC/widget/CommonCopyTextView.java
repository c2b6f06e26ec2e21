package com.beldelin.kkzhaoC.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/** TextView whose text is copied to the clipboard on a long press. */
public class CommonCopyTextView extends TextView implements View.OnLongClickListener {
	public CommonCopyTextView(Context context) {
		super(context);
		setOnLongClickListener(this);
	}

	public CommonCopyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnLongClickListener(this);
	}

	@Override
	public boolean onLongClick(View v) {
		ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText(null, getText()));
		Toast.makeText(getContext(), "已复制", Toast.LENGTH_SHORT).show();
		return true;
	}
}
