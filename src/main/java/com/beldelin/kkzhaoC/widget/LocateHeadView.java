package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.widget.TextView;

import com.beldelin.kkzhaoC.location.CityLocator;
import com.beldelin.kkzhaoC.location.LocationCallback;

/** City list header that locates the user and shows the located area. */
public class LocateHeadView extends TextView implements LocationCallback {
	private String locBean;

	public LocateHeadView(Context context) {
		super(context);
		int pad = (int) (12 * getResources().getDisplayMetrics().density);
		setPadding(pad, pad, pad, pad);
	}

	/** Starts locating; the text shows progress, then the area or a failure. */
	public void init(Context context) {
		setText("正在定位...");
		CityLocator locator = new CityLocator(context, false);
		locator.setCallback(this);
		locator.start();
	}

	/** The located area as built by CityLocator, or null until a location arrives. */
	public String getLocBean() {
		return locBean;
	}

	@Override
	public void onLocated(final String area) {
		post(new Runnable() {
			@Override
			public void run() {
				locBean = area;
				// {"desc":"省-市-区","bean":[...]}; the text is not always valid JSON, so cut it out
				int start = area == null ? -1 : area.indexOf("\"desc\":\"");
				int end = start < 0 ? -1 : area.indexOf(",\"bean\"", start);
				if (end < 0) {
					setText("定位失败");
				} else {
					setText("当前位置：" + area.substring(start + 8, end).replace("\"", ""));
				}
			}
		});
	}
}
