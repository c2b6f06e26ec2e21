/*
 * Marks the tapped row as selected in CommonConstantActivity2's adapter and redraws the list, so
 * the highlight moves to that row.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.AdapterView;

class CommonConstantListItemClickListener implements
        AdapterView.OnItemClickListener {
    final CommonConstantActivity2 activity;

    CommonConstantListItemClickListener(CommonConstantActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.adapter.setSelectedPosition(position);
        // The rows are only rebound after this notify, so the new selection shows at once instead
        // of after the next scroll.
        activity.adapter.notifyDataSetChanged();
    }
}
