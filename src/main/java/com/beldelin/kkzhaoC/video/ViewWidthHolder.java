/*
 * Reads a view's current width and sets its layout width, then requests a layout pass so the new
 * width takes effect.
 */
package com.beldelin.kkzhaoC.video;

import android.view.View;

class ViewWidthHolder{
	
	final VideoRecordTESTActivity activity;
	
	View view;
	public ViewWidthHolder(VideoRecordTESTActivity activity,View view) {
		this.activity = activity;
		this.view = view;
	}
	
	public int getWidth(){
		return view.getWidth();
	}
	
	public void setWidth(int width){
		view.getLayoutParams().width = width;
		view.requestLayout();
	}
}
