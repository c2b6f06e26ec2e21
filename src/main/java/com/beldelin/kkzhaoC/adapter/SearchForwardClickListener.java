/*
 * Click handler for one InfoAdapter row that closes the dialog it was given and queues task
 * 1002147 with the row's CID; SearchForwardCallback turns the reply into a toast.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;

import java.util.HashMap;
import java.util.Map;

class SearchForwardClickListener implements View.OnClickListener {

    final InfoAdapter     owner;

    private final DialogBuilder dialog;

    private final int           position;

    SearchForwardClickListener(InfoAdapter owner, DialogBuilder dialog, int position) {
        this.owner = owner;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the dialog is already closed if reading the row or queuing the
        // task throws.
        dialog.dismiss();
        Map map = new HashMap();
        map.put("Cid", owner.items.get(position).getCID());
        BeldeLinService.addCallbackTask(new Task(1002147, map), new SearchForwardCallback(this));
    }

}
