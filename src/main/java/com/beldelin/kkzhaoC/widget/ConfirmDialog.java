/*
 * Builds a one-button message dialog in code. newInstance stores the three texts as fragment
 * arguments, and onCreateDialog reads them back and lays out a title, a message and a button in a
 * white vertical layout. The button forwards to the listener set with setListener, or dismisses
 * the dialog when none is set.
 */
package com.beldelin.kkzhaoC.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One-button message dialog; the button runs the listener set with setListener. */
public class ConfirmDialog extends DialogFragment {
	private View.OnClickListener listener;

	public static ConfirmDialog newInstance(String title, String message, String buttonText) {
		ConfirmDialog dialog = new ConfirmDialog();
		// Kept as arguments, so a dialog made again after a rotation shows the same texts.
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("message", message);
		args.putString("buttonText", buttonText);
		dialog.setArguments(args);
		return dialog;
	}

	public void setListener(View.OnClickListener listener) {
		this.listener = listener;
	}

	public void close() {
		dismiss();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(getActivity());
		// Must run before setContentView; it drops the window's own title bar, because the title
		// is drawn as a text view.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 16 dp in pixels, e.g. 32 on a density-2 screen; it pads the content and goes above and
		// below the message.
		int pad = (int) (16 * getResources().getDisplayMetrics().density);
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, pad);
		root.setBackgroundColor(Color.WHITE);
		TextView titleView = new TextView(getActivity());
		titleView.setText(getArguments().getString("title"));
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		titleView.setGravity(Gravity.CENTER);
		root.addView(titleView);
		TextView messageView = new TextView(getActivity());
		messageView.setText(getArguments().getString("message"));
		messageView.setPadding(0, pad, 0, pad);
		root.addView(messageView);
		Button button = new Button(getActivity());
		button.setText(getArguments().getString("buttonText"));
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A set listener replaces the default dismissal, so it must call close itself if
				// the dialog should go away.
				if (listener != null) {
					listener.onClick(v);
				} else {
					close();
				}
			}
		});
		root.addView(button);
		dialog.setContentView(root);
		return dialog;
	}
}
