/*
 * Fills a list with the child regions of the location code passed as codenum. A leading "全部" row
 * with code -1 comes first, which RegionListAdapter handles as its own case. Without the argument,
 * the list gets no adapter. onCreateView must run first so that listView is set.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.ListItemBean;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RegionListFragment extends Fragment
{  
	private ListView listView;
	
	@Override  
    public void onActivityCreated(Bundle savedInstanceState)
	{  
		super.onActivityCreated(savedInstanceState);  
		Bundle args = getArguments();
		int code = args.getInt("codenum", -1);
		if (code != -1)
		{
			List<ListItemBean> listItems = new ArrayList<ListItemBean>();
			Set<Map.Entry<String, Integer>> entries = ConstantDataUtil.getInstance().getLocationMap(code).entrySet();
			// Added before the children so that it always sits at position 0.
			listItems.add(new ListItemBean("全部", -1, null, false));
			for (Map.Entry<String, Integer> entry : entries)
			{
				listItems.add(new ListItemBean(entry.getKey(), entry.getValue(), null, false));
			}
			RegionListAdapter adapter = new RegionListAdapter(this, listItems);
			listView.setAdapter(adapter);
		}
	}  
	
	@Override  
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{  
		View view = inflater.inflate(R.layout.list_frag, container, false);
		listView = (ListView)view.findViewById(R.id.lstview);
		return view;
	}
}
