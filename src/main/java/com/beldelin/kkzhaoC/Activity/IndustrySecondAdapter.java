/*
 * Backs the second-level industry list, where each row is a specific industry with a check box. In
 * single-select mode a tap adds the industry to the activity's industry view and submits at once.
 * In multi-select mode a tap toggles the row, adding it to or removing it from that view, and new
 * picks are refused once the view holds 5. onRemove keeps the check boxes in step when an item is
 * removed from the view elsewhere.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.ListItemBean;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.RemoveCallback;
import com.beldelin.kkzhaoC.widget.SimpleCollableView;

import java.util.List;

class IndustrySecondAdapter extends BaseAdapter implements View.OnClickListener, RemoveCallback {

    final IndustrySecondFragment fragment;
    List<ListItemBean> items;

    public IndustrySecondAdapter(IndustrySecondFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onRemove(int industryId) {
        // Every row whose code matches is unchecked and the list redrawn; an id not in this list
        // changes nothing.
        for (ListItemBean industry : items) {
            if (industryId == industry.getCode()) {
                industry.setChecked(false);
                notifyDataSetChanged();
            }
        }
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
        IndustrySecondViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new IndustrySecondViewHolder();
            convertView = fragment.getActivity().getLayoutInflater().inflate(R.layout.list_check_item, parent, false);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.text);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (IndustrySecondViewHolder) convertView.getTag();
        }

        // The position is stored on each bind so onClick finds the entry a recycled row now shows.
        viewHolder.position = position;
        ListItemBean entry = items.get(position);
        // The check box is set from the bean on every bind, since a recycled row may still carry
        // another row's state.
        if (entry.isChecked()) {
            Logger.d("kkdev", "setSelected(true);");
            viewHolder.checkBox.setChecked(true);
        } else {
            Logger.d("kkdev", "setSelected(false);");
            viewHolder.checkBox.setChecked(false);
        }

        viewHolder.nameView.setText(entry.getName());
        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View view) {
        IndustrySecondViewHolder tag = (IndustrySecondViewHolder) view.getTag();
        ListItemBean selectedItem = items.get(tag.position);

        SelectIndustry selectIndustry = (SelectIndustry) fragment.getActivity();
        SimpleCollableView industryView = selectIndustry.getIndustryView();
        // Single-select leaves the row's checked flag untouched because the activity submits the
        // result right away.
        if (!industryView.isMultiSelect()) {
            SelectIndustry selectIndustryNew = (SelectIndustry) fragment.getActivity();
            industryView.addItem(selectIndustryNew, selectedItem.getName(), selectedItem.getCode());
            selectIndustryNew.submitResult();
        } else {

            if (selectedItem.isChecked()) {
                selectedItem.setChecked(false);
                industryView.removeItem(selectedItem.getCode());
            } else {
                // A new pick is refused with a toast (不能多于5项, no more than 5 items) when the view
                // reports 5 children; unchecking is always allowed.
                if (industryView.getchildsCount() == 5) {
                    Toast.makeText(fragment.getActivity(), "不能多于5项", Toast.LENGTH_SHORT).show();
                    return;
                }
                selectedItem.setChecked(true);
                industryView.addItem(fragment.getActivity(), selectedItem.getName(), selectedItem.getCode());
            }
            notifyDataSetChanged();
        }
    }
}
