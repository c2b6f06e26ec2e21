package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** GridView of up to nine pictures that shows all its cells, for use inside list rows. */
public class NinePictureGridView extends GridView {
	public NinePictureGridView(Context context) {
		super(context);
	}

	public NinePictureGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
