/*
 * Shows the map as text, the camera centre and each marker's shown info window, unlike AMap's
 * rendered map; apart from onCreate the lifecycle methods do nothing.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public class MapView extends FrameLayout {
	private final LinearLayout layer;
	private final AMap map;

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		layer = new LinearLayout(context);
		layer.setOrientation(LinearLayout.VERTICAL);
		addView(layer);
		map = new AMap(new Runnable() {
			@Override
			public void run() {
				draw();
			}
		});
	}

	public AMap getMap() {
		return map;
	}

	/** The map drawn as text: its centre, then each marker's shown info window. */
	private void draw() {
		layer.removeAllViews();
		TextView centre = new TextView(getContext());
		centre.setText("地图 " + map.getCameraPosition().target);
		layer.addView(centre);
		for (Marker m : map.getMapScreenMarkers()) {
			if (!m.isInfoWindowShown()) {
				continue;
			}
			View window = map.infoWindow(m);
			if (window == null) {
				TextView text = new TextView(getContext());
				text.setText((m.getTitle() != null ? m.getTitle() : "") + (m.getSnippet() != null ? " " + m.getSnippet() : ""));
				window = text;
			}
			layer.addView(window);
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		draw();
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onDestroy() {
	}
}
