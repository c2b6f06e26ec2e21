/*
 * Row views of BkImgAdapter. The holder is stored as the row's tag, so recycled rows skip
 * findViewById.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class BkImgHolder {
	ImageView thumbView;
	TextView descriptionText;
	ImageView checkIcon;
}
