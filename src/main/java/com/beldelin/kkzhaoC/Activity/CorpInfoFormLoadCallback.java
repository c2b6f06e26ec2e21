/*
 * Fills the company form once corp info has loaded. It ignores the corpInfo argument and reads the
 * shared CorpInfoManager singleton instead, shows that data, logs it as JSON and then closes the
 * loading dialog.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.CorpInfo;
import com.beldelin.kkzhaoC.common.CorpInfoListener;
import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.utils.Logger;

class CorpInfoFormLoadCallback implements CorpInfoListener {

    final PerfectCorpinfo activity;

    CorpInfoFormLoadCallback(PerfectCorpinfo activity) {
        this.activity = activity;
    }


    @Override
    public void onCorpInfoReady(CorpInfo corpInfo) {

        activity.showCorpInfo(CorpInfoManager.getInstance().getCorpInfo());
        Logger.log("BELDELIN", "CorpInfoManager.getInstance().getCorpInfo()初始化：" + JSON.toJSONString(CorpInfoManager.getInstance().getCorpInfo()));


        // The null check lets this callback run even when no loading dialog was created.
        if(activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

}
