/*
 * Shows the industries of one first-level category, chosen by the codeNum argument that
 * IndustryFirstAdapter supplies. Each row is pre-checked when the activity's industry view already
 * contains its code, so earlier picks stay visible when the list is reopened. The adapter is
 * registered as the view's remove callback and is unregistered in onDestroy.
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
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.SimpleCollableView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IndustrySecondFragment extends Fragment {

    private IndustrySecondAdapter adapter;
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
        // The arguments must be set; a missing codeNum key yields 0.
        int codeNumber = getArguments().getInt("codeNum");
        Map<String, Integer> bizClassMap = ConstantDataUtil.getInstance().getBizClassMap(codeNumber);
        List list = new ArrayList();
        SelectIndustry selectIndustry = (SelectIndustry) getActivity();
        SimpleCollableView industryView = selectIndustry.getIndustryView();
        // The business class map goes from industry name to code, so each entry becomes a row
        // named by its key and coded by its value.
        for (Map.Entry<String, Integer> entry : bizClassMap.entrySet()) {
            if (industryView.containsItem(entry.getValue())) {
                list.add(new ListItemBean(entry.getKey(), entry.getValue(), null, true));
            } else {
                list.add(new ListItemBean(entry.getKey(), entry.getValue(), null, false));
            }
        }
        adapter = new IndustrySecondAdapter(this, list);
        industryView.setOnRemoveCallBack(adapter);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("kkdev", "FragSelectIndustrySecond onDestroy");
        // The activity is fetched again here because the fragment keeps no reference to the
        // industry view.
        SelectIndustry selectIndustry = (SelectIndustry) getActivity();
        SimpleCollableView industryView = selectIndustry.getIndustryView();
        industryView.removeOnRemoveCallBack(adapter);
    }
}
