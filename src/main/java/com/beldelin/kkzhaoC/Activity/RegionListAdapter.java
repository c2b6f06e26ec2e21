/*
 * Adapter for the region list, where each row shows an item name. A tap writes the chosen region
 * into the activity's selection array and calls submitLocations. Rows are reused through a
 * RegionViewHolder kept as the view tag.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.ListItemBean;

import java.util.List;

class RegionListAdapter extends BaseAdapter implements View.OnClickListener
{
	final RegionListFragment owner;
	List<ListItemBean> items;
	public RegionListAdapter(RegionListFragment owner, List<ListItemBean> items)
	{
		this.owner = owner;
		this.items = items;
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		RegionViewHolder holder;
		if(convertView == null)
		{
			holder = new RegionViewHolder();
			convertView = owner.getActivity().getLayoutInflater().inflate(R.layout.list_check_item, parent, false);
			holder.title = (TextView)convertView.findViewById(R.id.text);
			holder.checkBox = (CheckBox)convertView.findViewById(R.id.cb);
			convertView.setTag(holder);
		}
		else
		{
			holder = (RegionViewHolder)convertView.getTag();
		}
		// The position is refreshed on every bind, so a click on a recycled row reads the item it
		// currently shows.
		holder.position = position;
		ListItemBean bean = items.get(position);
		holder.title.setText(bean.getName());
		convertView.setOnClickListener(this);
		return convertView;
	}

	@Override
	public void onClick(View v)
	{
		RegionViewHolder holder = (RegionViewHolder)v.getTag();
		ListItemBean itemBean = items.get(holder.position); 
		SelectLoaction activity = (SelectLoaction)owner.getActivity(); 
		NamedCount[] regions = activity.getSelectedItems();
		// Code -1 marks the "全部" row that RegionListFragment puts first. Choosing it stores an
		// empty name with code 0 in slot 2.
		if (itemBean.getCode() != -1)
		{
			// Parent codes up to 299 fill slot 1 and larger ones fill slot 2. For example, codenum
			// 225 writes regions[1], while codenum 22500 writes regions[2].
			if (owner.getArguments().getInt("codenum", -1) <= 299)
                regions[1] = new NamedCount(itemBean.getName(), itemBean.getCode());
			else
				regions[2] = new NamedCount(itemBean.getName(), itemBean.getCode());
		}
		else
		{
			regions[2] = new NamedCount("", 0);
		}
		// Submits only after the selection array is updated, so submitLocations sees the new
		// choice.
		activity.submitLocations();
	}
}
