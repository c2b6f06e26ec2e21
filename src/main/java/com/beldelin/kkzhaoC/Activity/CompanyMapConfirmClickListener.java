/*
 * Confirm button of the map screen: returns the picked latitude, longitude and address as extras
 * under result code 998. Before finishing, it writes the picked city, province and district codes
 * into the shared CorpInfo.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.common.CorpInfoManager;

class CompanyMapConfirmClickListener implements View.OnClickListener {
    final CompanyMapPositioning activity;

    CompanyMapConfirmClickListener(CompanyMapPositioning activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent();
        mIntent.putExtra("droglatitude", activity.latitude);
        mIntent.putExtra("droglongitude", activity.longitude);
        mIntent.putExtra("addressName", activity.address);

        // The region codes travel through the CorpInfoManager singleton rather than the intent, so
        // the caller reads them from there.
        CorpInfoManager.getInstance().getCorpInfo().setCityID(activity.cityCode);
        CorpInfoManager.getInstance().getCorpInfo().setProvID(activity.provinceCode);
        CorpInfoManager.getInstance().getCorpInfo().setCountyID(activity.districtCode);
        // setResult comes before finish so the caller receives code 998 and these extras.
        activity.setResult(998, mIntent);
        activity.finish();
    }
}
