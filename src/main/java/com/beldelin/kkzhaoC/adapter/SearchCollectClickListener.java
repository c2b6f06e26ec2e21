/*
 * Queues a collect request carrying the clicked item's content id, answered by
 * SearchCollectCallback. It closes the dialog at once, without waiting for the reply.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;

import java.util.HashMap;
import java.util.Map;

class SearchCollectClickListener
        implements View.OnClickListener {

    final InfoAdapter     owner;

    private final int position;

    SearchCollectClickListener(InfoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public void onClick(View view) {

        Map map = new HashMap();
        map.put("Cid", owner.items.get(position).getCID());
        BeldeLinService.addCallbackTask(new Task(1002127, map), new SearchCollectCallback(this));
        owner.dialog.dismiss();
    }

}
