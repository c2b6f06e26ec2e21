package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class MyCommentClickListener implements View.OnClickListener {

    MyCommentClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    final MoreActivity activity;

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(activity,
                MyCommentActivity.class);
        activity.startActivity(intent);
    }

}
