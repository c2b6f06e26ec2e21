/*
 * Shows the first level of the industry picker. On activity creation it builds one row per entry
 * of the level-one business class map, in the map's iteration order. Categories that already hold
 * selected industries get a count hint. Its adapter is registered as the remove callback of the
 * activity's industry view so hints follow removals, and it is unregistered in onDestroy.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.ListItemBean;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.widget.SimpleCollableView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IndustryFirstFragment extends Fragment {
    private IndustryFirstAdapter adapter;
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_frag, container, false);
        listView = (ListView) view.findViewById(R.id.lstview);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Map<Integer, String> industryL1Map = ConstantDataUtil.getInstance().getBizClassL1Map();
        List list = new ArrayList();
        Set<Map.Entry<Integer, String>> set = industryL1Map.entrySet();

        // getActivity() is cast to SelectIndustry, so this fragment works only inside that
        // activity; the count map is built once here from its selected ids.
        SelectIndustry selectIndustry = (SelectIndustry) getActivity();
        SimpleCollableView industryView = selectIndustry.getIndustryView();
        Map<Integer, Integer> industryCountMap = countIndustries(selectIndustry.getIndustryView().getIds());
        Log.d("kkdev", industryCountMap.toString());
        for (Map.Entry<Integer, String> entry : set) {
            if (industryCountMap.containsKey(entry.getKey())) {
                list.add(new ListItemBean(entry.getValue(), entry.getKey(), String.valueOf(industryCountMap.get(entry.getKey())), false));
            } else {
                list.add(new ListItemBean(entry.getValue(), entry.getKey(), null, false));
            }
        }
        adapter = new IndustryFirstAdapter(this, list);
        industryView.setOnRemoveCallBack(adapter);
        listView.setAdapter(adapter);
    }

    /** Counts the selected industry ids per first-level category (id / 100). */
    final Map<Integer, Integer> countIndustries(List<Integer> result) {
        // Integer division groups ids by category: [1203, 1207, 1501] yields {12=2, 15=1}. A
        // repeated id is counted twice, and an empty list yields an empty map.
        Map<Integer, Integer> count = new HashMap<Integer, Integer>();

        for (Integer industryId : result) {
            int key = industryId / 100;
            if (!count.containsKey(key)) {
                count.put(key, 1);
            } else {
                count.put(key, count.get(key) + 1);
            }
        }

        return count;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("kkdev", "FragSelectIndustryFirst onDestroy");
        SelectIndustry selectIndustry = (SelectIndustry) getActivity();
        SimpleCollableView industryView = selectIndustry.getIndustryView();
        // Unregistering stops this fragment's adapter from receiving further removal events.
        industryView.removeOnRemoveCallBack(adapter);
    }
}
