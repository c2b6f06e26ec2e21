/*
 * On click, opens CommonConstantActivity2 for a result with CONSTANT set to COMPANYTYPE, so the
 * user can choose from that list.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

//选择企业类型
class CompanyTypeSelectListener implements View.OnClickListener {
    final PerfectCorpinfo corpInfo;

    CompanyTypeSelectListener(PerfectCorpinfo corpInfo) {
        this.corpInfo = corpInfo;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(corpInfo,
                CommonConstantActivity2.class);
        intent.putExtra("CONSTANT", "COMPANYTYPE");
        // Position carries the form's current bizTypeIndex to the picker.
        intent.putExtra("Position", corpInfo.bizTypeIndex);
        // Request code 105 comes back with the result so PerfectCorpinfo can tell this reply
        // apart.
        corpInfo.startActivityForResult(intent,
                105);
    }
}
