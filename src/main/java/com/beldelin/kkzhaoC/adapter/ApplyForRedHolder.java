/*
 * Holds a single ImageView reference, image, with package-private access.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;

class ApplyForRedHolder {

	/**
	 * 图片
	 */
	ImageView image;
}
