/*
 * Item click listener for ManageActivity's list; tapping a row runs no action here and changes no
 * state.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.AdapterView;

class ManageItemClickListener implements AdapterView.OnItemClickListener  {
    final ManageActivity activity;

    ManageItemClickListener(ManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
