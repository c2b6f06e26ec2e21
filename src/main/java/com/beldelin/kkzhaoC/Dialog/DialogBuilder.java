/*
 * Builds the whole dialog in code: a rounded white panel holds a header row with icon and title, a
 * divider, the message, a frame for a custom view and a row of two equal-width buttons. The with…
 * and click setters act on the views made in the constructor and return this, so calls chain
 * before show(). show() opens the window first, then runs any set effect on the panel for the
 * absolute value of duration.
 */
package com.beldelin.kkzhaoC.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Animated message dialog in the NiftyDialogEffects style: icon and title, a divider, a message or
 * custom view, and up to two buttons. Buttons show only once their text is set, and a click does
 * not dismiss the dialog by itself.
 */
public class DialogBuilder extends Dialog {
	private final LinearLayout panel;
	/**
	 * Kept as a field so withDialogColor can recolour the panel without losing the corner radius.
	 */
	private final GradientDrawable panelBackground;
	private final ImageView iconView;
	private final TextView titleView;
	private final View divider;
	private final TextView messageView;
	private final FrameLayout customPanel;
	private final Button button1;
	private final Button button2;
	private Effectstype effect;
	/**
	 * Animation length in milliseconds; it stays 700 unless withDuration changes it.
	 */
	private int duration = 700;

	public static DialogBuilder getInstance(Context context) {
		return new DialogBuilder(context);
	}

	public DialogBuilder(Context context) {
		super(context);
		// Must come before setContentView, since window features can't be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		int pad = dp(context, 12);

		panel = new LinearLayout(context);
		panel.setOrientation(LinearLayout.VERTICAL);
		panelBackground = new GradientDrawable();
		panelBackground.setColor(Color.WHITE);
		panelBackground.setCornerRadius(dp(context, 4));
		panel.setBackgroundDrawable(panelBackground);

		LinearLayout top = new LinearLayout(context);
		top.setGravity(Gravity.CENTER_VERTICAL);
		top.setPadding(pad, pad, pad, pad);
		iconView = new ImageView(context);
		iconView.setVisibility(View.GONE);
		top.addView(iconView, new LinearLayout.LayoutParams(dp(context, 32), dp(context, 32)));
		titleView = new TextView(context);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		titleView.setPadding(pad, 0, 0, 0);
		top.addView(titleView);
		panel.addView(top);

		divider = new View(context);
		divider.setBackgroundColor(Color.LTGRAY);
		// The height is 1 raw pixel, not dp, so the line stays one pixel thin on any density.
		panel.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

		messageView = new TextView(context);
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		messageView.setPadding(pad, pad, pad, pad);
		panel.addView(messageView);

		customPanel = new FrameLayout(context);
		panel.addView(customPanel);

		LinearLayout buttons = new LinearLayout(context);
		buttons.setPadding(pad, 0, pad, pad);
		button1 = new Button(context);
		button1.setVisibility(View.GONE);
		// Zero width with weight 1 splits the row equally; when one button is GONE, the other
		// takes the full row.
		buttons.addView(button1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		button2 = new Button(context);
		button2.setVisibility(View.GONE);
		buttons.addView(button2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		panel.addView(buttons);

		// The panel is five sixths of the screen width; for example, 1080 px gives 900. The height
		// follows the content.
		setContentView(panel, new ViewGroup.LayoutParams(
				context.getResources().getDisplayMetrics().widthPixels * 5 / 6,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// A transparent window background lets the panel's rounded corners show.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	private static int dp(Context context, int value) {
		// Rounds to the nearest pixel: 4 dp at density 2.625 is 10.5, plus 0.5 gives 11.
		return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public DialogBuilder withTitle(CharSequence title) {
		titleView.setText(title);
		return this;
	}

	public DialogBuilder withTitleColor(String color) {
		// Color.parseColor accepts forms like #RRGGBB and throws IllegalArgumentException on any
		// string it can't parse.
		titleView.setTextColor(Color.parseColor(color));
		return this;
	}

	public DialogBuilder withDividerColor(String color) {
		divider.setBackgroundColor(Color.parseColor(color));
		return this;
	}

	/** A null message hides the message line. */
	public DialogBuilder withMessage(CharSequence message) {
		messageView.setText(message);
		// An empty string keeps the line visible; only null hides it.
		messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
		return this;
	}

	public DialogBuilder withMessageColor(String color) {
		messageView.setTextColor(Color.parseColor(color));
		return this;
	}

	/** Message text size in sp. */
	public DialogBuilder withTextSize(int size) {
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		return this;
	}

	public DialogBuilder withDialogColor(String color) {
		panelBackground.setColor(Color.parseColor(color));
		return this;
	}

	public DialogBuilder withIcon(Drawable icon) {
		iconView.setImageDrawable(icon);
		iconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
		return this;
	}

	public DialogBuilder withCancelable(boolean cancelable) {
		setCancelable(cancelable);
		return this;
	}

	public DialogBuilder withCancelableOnTouchOutside(boolean cancelable) {
		setCanceledOnTouchOutside(cancelable);
		return this;
	}

	public DialogBuilder withDuration(int duration) {
		// Negative values are made positive by show through Math.abs, and zero plays the effect
		// instantly.
		this.duration = duration;
		return this;
	}

	public DialogBuilder withEffect(Effectstype effect) {
		this.effect = effect;
		return this;
	}

	public DialogBuilder withButton1Text(CharSequence text) {
		button1.setText(text);
		// Setting the text is what makes the button appear; a listener alone leaves it hidden.
		button1.setVisibility(View.VISIBLE);
		return this;
	}

	public DialogBuilder withButton2Text(CharSequence text) {
		button2.setText(text);
		button2.setVisibility(View.VISIBLE);
		return this;
	}

	public DialogBuilder setButton1Click(View.OnClickListener listener) {
		// Replaces any earlier listener; closing the dialog is up to the listener.
		button1.setOnClickListener(listener);
		return this;
	}

	public DialogBuilder setButton2Click(View.OnClickListener listener) {
		button2.setOnClickListener(listener);
		return this;
	}

	/** Shows view below the message; null clears the custom area. */
	public DialogBuilder withCustomView(View view, Context context) {
		customPanel.removeAllViews();
		if (view != null) {
			// A view still attached elsewhere is detached first, because addView throws
			// IllegalStateException for a child that already has a parent.
			if (view.getParent() instanceof ViewGroup) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			customPanel.addView(view);
		}
		return this;
	}

	@Override
	public void show() {
		super.show();
		if (effect != null) {
			// Runs after super.show so the panel is attached when the animation starts; with no
			// effect, the dialog just appears.
			effect.start(panel, Math.abs(duration));
		}
	}
}
