/*
 * Callback from DatePickDialog: onSelect receives the formatted date string, and onCancel is
 * called when cancel is pressed.
 */
package com.beldelin.kkzhaoC.widget;

/**
 * 选择时间的回调事件
 */
public interface DateSelectListener {
	public void onSelect(String dateStr);
	public void onCancel();
}
