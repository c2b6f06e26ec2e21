/*
 * Lists the rows of a city or region picker and turns a tap into the next picker step. getView
 * binds each row through a recycled CityViewHolder that also records the row's position, and
 * onClick reads that position back to find the tapped entry. A tap writes the choice into the
 * activity's shared selected-items array, with slot 0 for the city and slot 1 for a region. It
 * then replaces the fragment container with the next picker and pushes the current one on the back
 * stack.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.ListItemBean;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;

import java.util.List;

class CityListAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Supplies the activity, the layout inflater and the hot-city icon.
     */
    final CityPickerFragment fragment;
    List<ListItemBean> cities;

    public CityListAdapter(CityPickerFragment fragment, List cities) {
        this.fragment = fragment;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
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
        CityViewHolder cityViewHolder;
        if (convertView == null) {
            cityViewHolder = new CityViewHolder();
            // A new row is inflated only when no recycled view is passed in; its child views are
            // looked up once and kept in the holder tag.
            convertView = fragment.getActivity().getLayoutInflater().inflate(R.layout.multiple_select_list_item, parent, false);
            cityViewHolder.nameView = (TextView) convertView.findViewById(R.id.text);
            cityViewHolder.hintView = (TextView) convertView.findViewById(R.id.item_hint);
            cityViewHolder.barLayout = (RelativeLayout) convertView.findViewById(R.id.bar);
            cityViewHolder.barHintView = (TextView) convertView.findViewById(R.id.bar_hint);
            convertView.setTag(cityViewHolder);
        } else {
            cityViewHolder = (CityViewHolder) convertView.getTag();
        }

        // The position is rewritten on every bind because a recycled row may have shown another
        // entry before.
        cityViewHolder.position = position;
        ListItemBean entry = cities.get(position);
        cityViewHolder.nameView.setText(entry.getName());
        if (entry.getHint() != null) {
            cityViewHolder.hintView.setText(entry.getHint());
        } else {
            // Clearing the hint stops a recycled row from keeping the hint of its previous entry.
            cityViewHolder.hintView.setText(null);
        }

        if (entry.isShowBar()) {
            cityViewHolder.barLayout.setVisibility(View.VISIBLE);
            cityViewHolder.barHintView.setText(entry.getBarText());
            // Only a bar whose text is exactly 热门城市 (hot cities) gets the hot-city icon; other bar
            // texts show no icon.
            if (entry.getBarText().equals("热门城市")) {
                cityViewHolder.barHintView.setCompoundDrawablesWithIntrinsicBounds(fragment.hotCityDrawable, null, null, null);
            } else {
                cityViewHolder.barHintView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            cityViewHolder.barLayout.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View view) {
        CityViewHolder tag = (CityViewHolder) view.getTag();
        ListItemBean selectedItem = cities.get(tag.position);
        SelectLoaction selectLocation = (SelectLoaction) fragment.getActivity();
        NamedCount[] connectors = selectLocation.getSelectedItems();

        // Codes up to 299 are treated as cities; larger codes are regions whose city code is the
        // code divided by 100, e.g. 1203 gives city 12.
        if (selectedItem.getCode() <= 299) {
            connectors[0] = new NamedCount(selectedItem.getName(), selectedItem.getCode());

            android.support.v4.app.FragmentTransaction transaction = selectLocation.getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putInt("codenum", selectedItem.getCode());
            Fragment fragNew;
            // A hot city opens another CityPickerFragment and any other city opens a
            // RegionListFragment; both receive the code under codenum.
            if (fragment.isHotCity(selectedItem.getCode())) {
                fragNew = new CityPickerFragment();
            } else {
                fragNew = new RegionListFragment();
            }
            fragNew.setArguments(bundle);
            // Replacing under tag p2 and adding to the back stack lets the back button return to
            // this list.
            transaction.replace(R.id.frag_container, fragNew, "p2");
            transaction.addToBackStack(null).commit();
        } else {
            // When a region is picked with no city chosen first, slot 0 is filled from the
            // LOCATION constant name of code / 100, so both slots end up set.
            if (connectors[0] == null) {
                String city = ConstantDataUtil.getInstance().getDbConstName(ConstantDataUtil.DBConstCategory.LOCATION, selectedItem.getCode() / 100);
                connectors[0] = new NamedCount(city, selectedItem.getCode() / 100);
            }
            connectors[1] = new NamedCount(selectedItem.getName(), selectedItem.getCode());

            android.support.v4.app.FragmentTransaction transaction = selectLocation.getSupportFragmentManager().beginTransaction();
            Fragment fragNew = new RegionListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("codenum", selectedItem.getCode());
            fragNew.setArguments(bundle);
            transaction.replace(R.id.frag_container, fragNew, "p2");
            transaction.addToBackStack(null).commit();
        }
    }
}
