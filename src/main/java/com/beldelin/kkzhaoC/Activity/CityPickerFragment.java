/*
 * Builds the location list for one level of the picker from the codenum argument. With codenum 0
 * it shows a hot-city section followed by a province section, with the four municipality names
 * removed from the provinces, and adds a locate header above the list. With any other code it
 * lists the child regions of that code. A row may carry a marker text drawn from the NamedCount
 * array that the hosting SelectLoaction returns from getParsedItems. onCreateView must run before
 * onActivityCreated so that listView is set when the adapter is attached.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.ListItemBean;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.widget.LocateHeadView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CityPickerFragment extends Fragment
{  
	private ListView listView;
	
	private LocateHeadView locateHeadView;
	/**
	 * Hot cities come from HotCityCodeMap in insertion order.
	 */
	private Map<Integer, String> cities = new HotCityCodeMap(this);   
	
	Drawable hotCityDrawable;

	/**
	 * Answers from ConstantDataUtil's location data, not from the hot-city map held in cities.
	 */
	boolean isHotCity(int code)
	{
		return ConstantDataUtil.getInstance().hasLocation(code);
	}
	
	/**
	 * Matches by display name only, so a province whose name differs from these four strings in
	 * any way is kept.
	 */
	private boolean isMunicipality(ListItemBean bean)
	{
		return bean.getName().equals("北京") 
				|| bean.getName().equals("重庆") 
				|| bean.getName().equals("上海") 
				|| bean.getName().equals("天津");
	}
	
	/**
	 * Only usable after onActivityCreated has run with codenum 0, the only path that creates
	 * locateHeadView.
	 */
	public String getLocationBean() {
		return locateHeadView.getLocBean();
	}
	
	@Override  
    public void onActivityCreated(Bundle savedInstanceState)
	{  
		super.onActivityCreated(savedInstanceState);  
		Bundle args = getArguments();
		// A missing argument yields -1, in which case nothing is built and the list gets no
		// adapter.
		int code = args.getInt("codenum", -1);
		if (code != -1)
		{
			List<ListItemBean> listItems = new ArrayList<ListItemBean>();
			// May be null; when it is, no row gets a marker.
			NamedCount[] samples = ((SelectLoaction)getActivity()).getParsedItems();
		
			if (code == 0)
			{
				List<ListItemBean> tmpList = new ArrayList<ListItemBean>();
				Set<Map.Entry<Integer, String>> provinceSet = ConstantDataUtil.getInstance().getLocationL1Map().entrySet();
				for (Map.Entry<Integer, String> entry : provinceSet)
				{
					if (samples != null)
					{
						// samples[0].count is compared with each province code. The matching
						// province shows "全部" when the selection has one level, or the second
						// level's name otherwise. For example, samples = [{x, 22500}] marks
						// province 22500 with "全部".
						if (samples[0].count == entry.getKey())
						{
							if (samples.length == 1)
							    tmpList.add(new ListItemBean(entry.getValue(), entry.getKey(), "全部", false));
							else
								tmpList.add(new ListItemBean(entry.getValue(), entry.getKey(), samples[1].name, false));
						}
						else
						{
							tmpList.add(new ListItemBean(entry.getValue(), entry.getKey(), null, false));
						}
					}
					else
					{
						tmpList.add(new ListItemBean(entry.getValue(), entry.getKey(), null, false));
					}
				}
				
				List<ListItemBean> hotCityBeans = new ArrayList<ListItemBean>();
			    Set<Map.Entry<Integer, String>> entries = cities.entrySet();
			    for (Map.Entry<Integer, String> entry : entries)
			    {
			    	hotCityBeans.add(new ListItemBean(entry.getValue(), entry.getKey(), null, false));
			    }
				// HotCityCodeMap always puts twelve entries, so index 0 exists and the section
				// title goes on the first hot-city row.
				hotCityBeans.get(0).setSectionTitle("热门城市");
				listItems.addAll(hotCityBeans);

				// municipalities are already listed among the hot cities
				Iterator<ListItemBean> iter = tmpList.iterator();
				// Removing through the iterator avoids a ConcurrentModificationException while
				// looping over tmpList.
				while(iter.hasNext())
				{
					if (isMunicipality(iter.next()))
						iter.remove();
				}
				
				// Assumes at least one province remains after the municipalities are removed.
				tmpList.get(0).setSectionTitle("按省份和地区选择");
				listItems.addAll(tmpList);
			}
			else
			{
				Set<Map.Entry<String, Integer>> entries = ConstantDataUtil.getInstance().getLocationMap(code).entrySet();
				for (Map.Entry<String, Integer> entry : entries)
				{
					if (samples != null)
					{
						// Whenever samples is non-null, this branch reads samples[1], so the array
						// needs at least two entries here. A match shows "全部" if the length is
						// exactly 2, otherwise samples[2].name.
						if (samples[1].count == entry.getValue())
						{
							if (samples.length == 2)
							    listItems.add(new ListItemBean(entry.getKey(), entry.getValue(), "全部", false));
							else
								listItems.add(new ListItemBean(entry.getKey(), entry.getValue(), samples[2].name, false));
						}
						else
						{
							listItems.add(new ListItemBean(entry.getKey(), entry.getValue(), null, false));
						}
					}
					else
					{
						listItems.add(new ListItemBean(entry.getKey(), entry.getValue(), null, false));
					}
				}
			}
			
			CityListAdapter adapter = new CityListAdapter(this, listItems);
			// The header is added before setAdapter, the order older ListView versions require for
			// header views.
			if (code == 0)
			{
				locateHeadView = new LocateHeadView(getActivity());
				listView.addHeaderView(locateHeadView);
				locateHeadView.init(getActivity());
			}
			
			listView.setAdapter(adapter);
		}
	}  
	
	@Override  
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{  
		View view = inflater.inflate(R.layout.list_frag, container, false);
		listView = (ListView)view.findViewById(R.id.lstview);
		hotCityDrawable = getResources().getDrawable(R.drawable.hot_city);
		return view;
	}
}
