/*
 * On click, starts CompanyMapPositioning for a result; request code 988 identifies the reply when
 * it returns to PerfectCorpinfo.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

//地图定位
class MapPositionListener implements View.OnClickListener {
    final PerfectCorpinfo corpInfo;

    MapPositionListener(PerfectCorpinfo corpInfo) {
        this.corpInfo = corpInfo;
    }

    @Override
    public void onClick(View v) {
        Intent intentMap = new Intent(corpInfo, CompanyMapPositioning.class);
        corpInfo.startActivityForResult(intentMap,
                988);
    }
}
