package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class ManageClickListener implements View.OnClickListener {

    ManageClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    final MoreActivity activity;

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(activity,
                ManageActivity.class);
        activity.startActivity(intent);
    }

}
