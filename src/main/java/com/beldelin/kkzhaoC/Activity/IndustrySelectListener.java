/*
 * On click, starts SelectIndustry for a result with the sig extra set to false; request code 0
 * identifies the reply in PerfectCorpinfo.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

//选择行业
class IndustrySelectListener implements View.OnClickListener {
    final PerfectCorpinfo corpInfo;

    IndustrySelectListener(PerfectCorpinfo corpInfo) {
        this.corpInfo = corpInfo;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(corpInfo, SelectIndustry.class);
        intent.putExtra("sig", false);
        corpInfo.startActivityForResult(intent, 0);
    }
}
