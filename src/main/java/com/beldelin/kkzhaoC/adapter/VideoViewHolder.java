/*
 * Caches the three cells of one grid row for CompanyVideoAdapter, which stores it as the row
 * view's tag.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class VideoViewHolder {
	// 三张图片
	ImageView imageOne, imageTwo, imageThree;
	// 图片下方描述的容器
	View containerOne, containerTwo, containerThree;
	// 视频的描述
	TextView descOne, descTwo, descThree;
	// 视频的时间
	TextView timeOne, timeTwo, timeThree;
}
