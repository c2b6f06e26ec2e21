/*
 * Click handler fixed to one InfoAdapter row that starts the report screen for that row's item,
 * then closes the adapter's shared dialog.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.Activity.ReportActivity;

class SearchExposeClickListener implements View.OnClickListener {

    final InfoAdapter     owner;

    private final int position;

    SearchExposeClickListener(InfoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    /**
     * Opens ReportActivity with the item's CID, its UCID and MType fixed at 1, then closes the
     * adapter's dialog.
     */
    public void onClick(View view) {
        Intent intent = new Intent();
        // The item is read by position when the click happens, so that row must still be in range
        // or get throws.
        intent.putExtra("Cid", owner.items.get(position).getCID());
        intent.putExtra("UCid", owner.items.get(position).getUCID());
        intent.putExtra("MType", 1);
        intent.setClass(owner.context, ReportActivity.class);
        owner.context.startActivity(intent);

        owner.dialog.dismiss();
    }
}
