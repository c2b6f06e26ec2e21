package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.login.LoginManager;

class CompanyCommentClickListener implements
        View.OnClickListener {

    CompanyCommentClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    final MoreActivity activity;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                CompanyCommentActivity.class);
        intent.putExtra("CurrentUcUcid", LoginManager
                .getInstance().getCorpId());
        activity.startActivity(intent);
    }

}
