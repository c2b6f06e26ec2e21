/*
 * Backs the first-level industry list and opens the second level when a row is tapped. Each row
 * shows a category name and, as a hint, how many selected industries fall under it. onRemove
 * recomputes those hints from the industry view's current ids whenever an item is removed there. A
 * tap passes the category code as codeNum to a new IndustrySecondFragment and pushes this list on
 * the back stack.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.ListItemBean;
import com.beldelin.kkzhaoC.widget.RemoveCallback;

import java.util.List;
import java.util.Map;

class IndustryFirstAdapter extends BaseAdapter implements View.OnClickListener, RemoveCallback {

    final IndustryFirstFragment fragment;
    List<ListItemBean> items;

    public IndustryFirstAdapter(IndustryFirstFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onRemove(int id) {
        SelectIndustry selectIndustry = (SelectIndustry) fragment.getActivity();
        Map<Integer, Integer> industryCountMap = fragment.countIndustries(selectIndustry.getIndustryView().getIds());
        for (ListItemBean industry : items) {
            // Counts come from countIndustries, keyed by id / 100. For example, ids 1203, 1207 and
            // 1501 give category 12 the hint 2 and category 15 the hint 1, and any category with
            // no ids loses its hint.
            if (industryCountMap.containsKey(industry.getCode())) {
                industry.setHint(String.valueOf(industryCountMap.get(industry.getCode())));
            } else {
                industry.setHint(null);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndustryFirstViewHolder tag;
        if (convertView == null) {
            tag = new IndustryFirstViewHolder();
            convertView = fragment.getActivity().getLayoutInflater().inflate(R.layout.multiple_select_list_item, parent, false);
            tag.nameView = (TextView) convertView.findViewById(R.id.text);
            tag.hintView  = (TextView) convertView.findViewById(R.id.item_hint);
            convertView.setTag(tag);
        } else {
            tag = (IndustryFirstViewHolder) convertView.getTag();
        }

        // Storing the position on each bind keeps a recycled row pointing at the entry it now
        // shows, which onClick relies on.
        tag.position = position;
        ListItemBean entry = items.get(position);
        tag.nameView.setText(entry.getName());
        if (entry.getHint() != null) {
            tag.hintView.setText(entry.getHint());
        } else {
            // A null hint clears any count left on a recycled row.
            tag.hintView.setText(null);
        }

        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View view) {
        IndustryFirstViewHolder tag = (IndustryFirstViewHolder) view.getTag();
        ListItemBean selectedItem = items.get(tag.position);

        Fragment newFrag = new IndustrySecondFragment();
        Bundle actFrom = new Bundle();
        actFrom.putInt("codeNum", selectedItem.getCode());
        newFrag.setArguments(actFrom);
        // Tag f2 and the back stack entry let the back button return to this list.
        fragment.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frag_container, newFrag, "f2").addToBackStack(null).commit();
    }
}
