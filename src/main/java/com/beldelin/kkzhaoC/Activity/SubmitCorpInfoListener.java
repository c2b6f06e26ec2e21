package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

//提交企业信息
class SubmitCorpInfoListener implements View.OnClickListener {
    final PerfectCorpinfo corpInfo;

    SubmitCorpInfoListener(PerfectCorpinfo corpInfo) {
        this.corpInfo = corpInfo;
    }

    @Override
    public void onClick(View v) {
        DataManager.getInstance().unregisterCallback(17, corpInfo);
        // Back leaves the screen without saving; the save button submits.
        corpInfo.finish();
    }
}
