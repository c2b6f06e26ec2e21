/*
 * Keeps a row of removable item views in step with a name-to-id map. addItem adds a view tagged
 * with the id and adds a map entry. removeItem finds the view by that tag, drops both the view and
 * the entry, then notifies every registered RemoveCallback. The map keeps insertion order, so
 * getIds lists ids in the order they were added.
 */
package com.beldelin.kkzhaoC.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Row of picked items, each shown as "name ×"; tapping one removes it and tells the registered
 * RemoveCallbacks. With display off the row is hidden and picks are single.
 */
public class SimpleCollableView extends LinearLayout {
	private final Map<String, Integer> idsMap = new LinkedHashMap<String, Integer>();
	private final List<RemoveCallback> callbacks = new ArrayList<RemoveCallback>();
	private boolean multiSelect = true;

	public SimpleCollableView(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
	}

	public SimpleCollableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setDisplay(boolean display) {
		multiSelect = display;
		setVisibility(display ? VISIBLE : GONE);
	}

	public boolean isMultiSelect() {
		return multiSelect;
	}

	public void addItem(Context context, String name, final int id) {
		// Duplicate ids are ignored, and in single mode the previous pick is cleared first, so at
		// most one item stays.
		if (containsItem(id)) {
			return;
		}
		if (!multiSelect) {
			removeAllViews();
			idsMap.clear();
		}
		int pad = (int) (6 * getResources().getDisplayMetrics().density);
		TextView item = new TextView(context);
		item.setText(name + " ×");
		item.setGravity(Gravity.CENTER);
		item.setPadding(pad, pad, pad, pad);
		item.setTag(id);
		item.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				removeItem(id);
			}
		});
		addView(item);
		idsMap.put(name, id);
	}

	public void removeItem(int id) {
		View item = findViewWithTag(id);
		if (item == null) {
			return;
		}
		removeView(item);
		// The entry is removed by its boxed id value, since the map is keyed by name.
		idsMap.values().remove(id);
		// Iterates over a copy so a callback may unregister itself while it is being told.
		for (RemoveCallback callback : new ArrayList<RemoveCallback>(callbacks)) {
			callback.onRemove(id);
		}
	}

	public boolean containsItem(int id) {
		return idsMap.containsValue(id);
	}

	public List<Integer> getIds() {
		return new ArrayList<Integer>(idsMap.values());
	}

	/** Name to id of every picked item. */
	public Map<String, Integer> getIdsMap() {
		// Returns the live map, so a caller's changes alter this view's state without touching its
		// item views.
		return idsMap;
	}

	public int getchildsCount() {
		return idsMap.size();
	}

	public void setOnRemoveCallBack(RemoveCallback callback) {
		if (!callbacks.contains(callback)) {
			callbacks.add(callback);
		}
	}

	public void removeOnRemoveCallBack(RemoveCallback callback) {
		callbacks.remove(callback);
	}

	public void release() {
		callbacks.clear();
		idsMap.clear();
		removeAllViews();
	}
}
