/*
 * Gives an activity one handle on its shared title-bar views. They are looked up once in the
 * constructor, so it must be built after the activity's layout is set. Every setter checks its
 * view for null first, so calls on a missing view do nothing. The text and icon setters also make
 * their view visible, and the clickable parts on each side share one listener. The int overloads
 * resolve a string resource through the activity and then go through the String setters, and
 * several methods are plain aliases of others.
 */
package com.beldelin.kkzhaoC.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;

/**
 * Binds the title views of the activity's layout: imgv_LeftInfo/btn_LeftInfo, linel_CenterInfo
 * with txtv_CenterInfo (and txtv_SubCenterInfo), imgv_RightInfo/btn_RightInfo and prog_Loading.
 * Views a layout lacks are skipped.
 */
public class TitleBar {
	private final Activity activity;
	private ImageView leftIcon;
	private TextView leftButton;
	private View centerLayout;
	private TextView titleView;
	private TextView subTitleView;
	private ImageView rightIcon;
	private TextView rightButton;
	private View progressView;

	public TitleBar(Activity activity) {
		this.activity = activity;
		// A view with one of these ids that is not of the cast type throws ClassCastException
		// here.
		leftIcon = (ImageView) activity.findViewById(R.id.imgv_LeftInfo);
		leftButton = (TextView) activity.findViewById(R.id.btn_LeftInfo);
		centerLayout = activity.findViewById(R.id.linel_CenterInfo);
		titleView = (TextView) activity.findViewById(R.id.txtv_CenterInfo);
		subTitleView = (TextView) activity.findViewById(R.id.txtv_SubCenterInfo);
		rightIcon = (ImageView) activity.findViewById(R.id.imgv_RightInfo);
		rightButton = (TextView) activity.findViewById(R.id.btn_RightInfo);
		progressView = activity.findViewById(R.id.prog_Loading);
	}

	public void setTitle(String title) {
		if (titleView != null) {
			titleView.setText(title);
			titleView.setVisibility(View.VISIBLE);
		}
	}

	public void setTitle(int resId) {
		// An unknown resource id throws Resources.NotFoundException before the title view is
		// touched.
		setTitle(activity.getString(resId));
	}

	public void setTitleText(String title) {
		setTitle(title);
	}

	public void setSubTitle(String subTitle) {
		if (subTitleView != null) {
			subTitleView.setText(subTitle);
			subTitleView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The arguments are drawable resource ids placed around the title text; 0 leaves that side
	 * empty.
	 */
	public void setTitleDrawables(int left, int top, int right, int bottom) {
		if (titleView != null) {
			titleView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
		}
	}

	/** Set on txtv_CenterInfo and, where the layout has it, on linel_CenterInfo. */
	public void setTitleClickListener(View.OnClickListener listener) {
		if (titleView != null) {
			titleView.setOnClickListener(listener);
		}
		if (centerLayout != null) {
			centerLayout.setOnClickListener(listener);
		}
	}

	public void setLeftIcon(int resId) {
		if (leftIcon != null) {
			leftIcon.setImageResource(resId);
			leftIcon.setVisibility(View.VISIBLE);
		}
	}

	public void setLeftImage(int resId) {
		setLeftIcon(resId);
	}

	public void setLeftText(String text) {
		if (leftButton != null) {
			leftButton.setText(text);
			leftButton.setVisibility(View.VISIBLE);
		}
	}

	public void setLeftText(int resId) {
		setLeftText(activity.getString(resId));
	}

	/**
	 * The icon and the text button get the same listener, so whichever of them the layout shows
	 * handles the tap.
	 */
	public void setLeftClickListener(View.OnClickListener listener) {
		if (leftIcon != null) {
			leftIcon.setOnClickListener(listener);
		}
		if (leftButton != null) {
			leftButton.setOnClickListener(listener);
		}
	}

	public void setRightText(String text) {
		if (rightButton != null) {
			rightButton.setText(text);
			rightButton.setVisibility(View.VISIBLE);
		}
	}

	public void setRightText(int resId) {
		setRightText(activity.getString(resId));
	}

	public void setRightIcon(int resId) {
		if (rightIcon != null) {
			rightIcon.setImageResource(resId);
			rightIcon.setVisibility(View.VISIBLE);
		}
	}

	public void setRightClickListener(View.OnClickListener listener) {
		if (rightIcon != null) {
			rightIcon.setOnClickListener(listener);
		}
		if (rightButton != null) {
			rightButton.setOnClickListener(listener);
		}
	}

	/**
	 * Unlike setRightVisibility, this touches only the icon, whatever its image.
	 */
	public void setRightIconVisibility(int visibility) {
		if (rightIcon != null) {
			rightIcon.setVisibility(visibility);
		}
	}

	/** Applies to the right icon when it has an image, otherwise to the right text button (shown only with text). */
	public void setRightVisibility(int visibility) {
		// For example, with no icon image and an empty right text, VISIBLE changes nothing while
		// GONE hides the text button.
		if (rightIcon != null && rightIcon.getDrawable() != null) {
			rightIcon.setVisibility(visibility);
		} else if (rightButton != null && (visibility != View.VISIBLE || rightButton.getText().length() > 0)) {
			rightButton.setVisibility(visibility);
		}
	}

	/**
	 * prog_Loading may be any view type, so only its visibility is set here.
	 */
	public void setProgressVisibility(int visibility) {
		if (progressView != null) {
			progressView.setVisibility(visibility);
		}
	}

	public void setLoadingVisibility(int visibility) {
		setProgressVisibility(visibility);
	}
}
