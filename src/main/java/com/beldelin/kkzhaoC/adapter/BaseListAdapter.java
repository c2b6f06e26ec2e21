/*
 * Generic base for list adapters that keeps its own list of row items and implements the
 * BaseAdapter contract over it. Subclasses supply createView to inflate a fresh row and bindView
 * to fill a row for one item. getView calls createView only when no recycled view is passed in,
 * and calls bindView every time, so a subclass must rewrite whatever it shows. Each mutator ends
 * with notifyDataSetChanged, except removeItem and clearIfNotEmpty when nothing changed.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.beldelin.kkzhaoC.service.ImageLoader;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected List<T> items = new ArrayList<T>();
	protected Context context;
	protected LayoutInflater inflater;
	protected ConstantDataUtil constants;
	protected ImageLoader service;
	

	public BaseListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		constants = ConstantDataUtil.getInstance();
		service = ImageLoader.getInstance();
		service.bindAdapter(this.context, this);
	}

	protected abstract View createView();

	protected abstract void bindView(int position, View convertView, T item);

	/**
	 * Copies the given elements into the adapter's own list instead of keeping the caller's list,
	 * so later changes to that list are not seen; a null argument leaves the adapter empty.
	 */
	public void setItems(List<T> items) {
		if (this.items != null) {
			this.items.clear();
		}
		if (items != null) {
			this.items.addAll(items);
		}
		notifyDataSetChanged();
	}

	/**
	 * Unlike setItems there is no null check here, and ArrayList.addAll throws
	 * NullPointerException for a null list.
	 */
	public void addItems(List<T> items) {
		this.items.addAll(items);
		notifyDataSetChanged();
	}
	
	/**
	 * An out-of-range position, such as 5 on a four-item list, returns null and skips the refresh.
	 */
	public T removeItem(int position){
		T item = null;
		if(position >= 0 && position < getCount()){
			item = items.remove(position);
			notifyDataSetChanged();
		}
		return item;
	}

	public void clearAll() {
		if (items != null) {
			items.clear();
		}
		notifyDataSetChanged();
	}

	public void clearIfNotEmpty() {
		if (items != null && items.size() > 0) {
			items.clear();
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	/**
	 * The id is the position itself, so after removeItem(0) the item that was at position 1
	 * reports id 0.
	 */
	@Override
	public long getItemId(int position) {
		return (long) position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = createView();
		}
		bindView(position, convertView, items.get(position));
		return convertView;
	}
}
