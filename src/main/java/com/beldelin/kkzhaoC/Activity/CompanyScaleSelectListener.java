/*
 * On click, opens CommonConstantActivity2 for a result with CONSTANT set to COMPANYSCALE, so the
 * user can choose from that list.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class CompanyScaleSelectListener implements View.OnClickListener {
    final PerfectCorpinfo corpInfo;

    CompanyScaleSelectListener(PerfectCorpinfo corpInfo) {
        this.corpInfo = corpInfo;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(corpInfo,
                CommonConstantActivity2.class);
        intent.putExtra("CONSTANT", "COMPANYSCALE");
        // Position carries the form's current headCountIndex to the picker.
        intent.putExtra("Position", corpInfo.headCountIndex);
        // Request code 106 comes back with the result so PerfectCorpinfo can tell this reply
        // apart.
        corpInfo.startActivityForResult(intent,
                106);
    }
}
