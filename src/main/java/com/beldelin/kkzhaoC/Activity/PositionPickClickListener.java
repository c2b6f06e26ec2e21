/*
 * Opens SelectInterviewPositionActivity with CurrentCorpDutyid 0 and request code 2000, so its
 * result comes back to AddInterViewActivity's activity result under that code.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class PositionPickClickListener implements View.OnClickListener {
    final AddInterViewActivity addInterViewActivity;

    PositionPickClickListener(AddInterViewActivity addInterViewActivity) {
        this.addInterViewActivity = addInterViewActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(addInterViewActivity, SelectInterviewPositionActivity.class);
        intent.putExtra("CurrentCorpDutyid", 0);
        addInterViewActivity.startActivityForResult(intent, 2000);
    }
}
