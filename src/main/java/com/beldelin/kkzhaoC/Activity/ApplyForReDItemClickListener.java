/*
 * Opens RecommendProfileActivity for a tapped row of ApplyForReDActivity's list and passes that
 * row's RecmdID as the only extra.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.ApplyForReDInfo;

final class ApplyForReDItemClickListener implements AdapterView.OnItemClickListener {
    private final ApplyForReDActivity activity;

    ApplyForReDItemClickListener(ApplyForReDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter index is position minus 1, so list position 1 reads adapter item 0.
        int recmdId = ((ApplyForReDInfo) activity.adapter.getItem(position - 1)).getRecmdID();
        Intent intent = new Intent(activity, RecommendProfileActivity.class);
        intent.putExtra("RecmdID", recmdId);
        activity.startActivity(intent);
    }
}
