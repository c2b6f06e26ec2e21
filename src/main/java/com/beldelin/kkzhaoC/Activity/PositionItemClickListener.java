/*
 * Handles a tap on a job row in SelectInterviewPositionActivity. It returns that job's DutyId and
 * DutyTitle in an Intent with result code 11, then finishes the activity through ActivityStack.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.common.ActivityStack;

class PositionItemClickListener implements AdapterView.OnItemClickListener
{
    final SelectInterviewPositionActivity activity;

    PositionItemClickListener(SelectInterviewPositionActivity activity)
    {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id)
    {
        Intent data = new Intent();
        // Rows are offset by one from positions: tapping row 1 reads positions index 0.
        data.putExtra("DutyId", ((JobPosition) activity.positions.get(position - 1)).getDutyID());
        data.putExtra("DutyTitle", ((JobPosition) activity.positions.get(position - 1)).getDutyTitle());
        activity.setResult(11, data);
        ActivityStack.getInstance().finishActivity(activity);
     }
    
}
