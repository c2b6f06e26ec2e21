/*
 * Item click handler for ApplyForRedUnSuitActivity's list. onItemClick has an empty body, so
 * tapping a row neither opens a screen nor changes data.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.AdapterView;

final class ApplyForRedUnSuitItemClickListener implements AdapterView.OnItemClickListener{
    private final ApplyForRedUnSuitActivity activity;

    ApplyForRedUnSuitItemClickListener(ApplyForRedUnSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
