/*
 * Confirms an unfollow from a dialog. On click it closes the dialog and queues a service task
 * carrying the activity's ucid. The reply goes to UnfollowResultCallback, which reaches the
 * activity through this listener.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;

import java.util.HashMap;

class UnfollowConfirmClickListener implements View.OnClickListener {

    final RecordPreviewActivity activity;
    private final com.beldelin.kkzhaoC.Dialog.DialogBuilder dialog;


    UnfollowConfirmClickListener(
        final RecordPreviewActivity activity,
        final com.beldelin.kkzhaoC.Dialog.DialogBuilder dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        // The dialog closes before the request is sent, so the user sees no pending state while
        // the task runs.
        dialog.dismiss();

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("Ucid", activity.ucid);
        // The task is sent with command 1002133 and a single parameter, Ucid.
        Task task = new Task(1002133,
            params);
        BeldeLinService.addCallbackTask(task, new UnfollowResultCallback(this));
    }

}
