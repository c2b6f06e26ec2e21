/*
 * Holds the look of one swipe menu button as plain settings, which SwipeMenuListView reads when it
 * builds a row's menu. The icon is resolved from the item's context as soon as it is set.
 */
package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** One button of a SwipeMenu: a background, a width in pixels, and an icon and/or title. */
public class SwipeMenuItem {
	private final Context context;
	private Drawable background;
	private Drawable icon;
	private String title;
	/**
	 * Defaults: a 16 sp title in opaque white, ARGB 0xFFFFFFFF.
	 */
	private int titleSize = 16;
	private int titleColor = 0xFFFFFFFF;
	/**
	 * Starts at 0, so an item whose width is never set takes no space in the menu.
	 */
	private int width;

	public SwipeMenuItem(Context context) {
		this.context = context;
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setIcon(int resId) {
		this.icon = context.getResources().getDrawable(resId);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/** Size in sp. */
	public void setTitleSize(int titleSize) {
		this.titleSize = titleSize;
	}

	public void setTitleColor(int titleColor) {
		this.titleColor = titleColor;
	}

	Drawable getBackground() {
		return background;
	}

	Drawable getIcon() {
		return icon;
	}

	String getTitle() {
		return title;
	}

	int getTitleSize() {
		return titleSize;
	}

	int getTitleColor() {
		return titleColor;
	}

	int getWidth() {
		return width;
	}
}
