/*
 * Marks the tapped row as selected: the position goes to the adapter, and notifyDataSetChanged
 * redraws every visible row so the rows are rebuilt against the new selection.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.AdapterView;

class CommonConstantItemClickListener implements AdapterView.OnItemClickListener {
    final CommonConstantActivity commonConstantActivity;

    CommonConstantItemClickListener(CommonConstantActivity commonConstantActivity) {
        this.commonConstantActivity = commonConstantActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        commonConstantActivity.adapter.setSelectedPosition(position);
        commonConstantActivity.adapter.notifyDataSetChanged();
    }
}
