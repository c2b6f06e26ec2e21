package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over the caller's own list (changes to it show after notifyDataSetChanged). Each
 * row is inflated from getItemLayout, wrapped in a ViewHolderBase by createViewHolder and filled
 * by bindViewHolder.
 */
public abstract class BaseHolderAdapter<T> extends BaseAdapter {

	protected Context context;
	protected List<T> items;
	protected LayoutInflater inflater;

	public BaseHolderAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	public Context getContext() {
		return context;
	}

	protected abstract int getItemLayout(int position);

	protected abstract ViewHolderBase createViewHolder(int position, View convertView);

	protected abstract void bindViewHolder(ViewHolderBase holder, T item, int position);

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderBase holder;
		if (convertView == null) {
			convertView = inflater.inflate(getItemLayout(position), parent, false);
		}
		// A subclass may put its own tag on the row; the holder is then made again.
		if (convertView.getTag() instanceof ViewHolderBase) {
			holder = (ViewHolderBase) convertView.getTag();
		} else {
			holder = createViewHolder(position, convertView);
			convertView.setTag(holder);
		}
		bindViewHolder(holder, items.get(position), position);
		return convertView;
	}
}
