package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.beldelin.kkzhaoC.bean.CorpMedia;

import java.util.List;

/**
 * The full photo album as a list of rows of three; each row is a page of a MediaAdapter (mType
 * 1), so a tap and a long press act as in the show space.
 */
public class MediaGridAdapter extends BaseAdapter {
	private final MediaAdapter pages;

	public MediaGridAdapter(Context context, List<CorpMedia> items, long ownerId) {
		pages = new MediaAdapter(context, items, 1, ownerId) {
			@Override
			public void notifyDataSetChanged() {
				super.notifyDataSetChanged();
				MediaGridAdapter.super.notifyDataSetChanged();
			}
		};
	}

	@Override
	public int getCount() {
		return pages.getCount();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return pages.makePage(parent, position);
	}
}
