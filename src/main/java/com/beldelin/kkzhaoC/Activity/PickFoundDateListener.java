/*
 * On click, opens a DatePickDialog over PerfectCorpinfo that starts from a fixed date string, then
 * shows it.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.widget.DatePickDialog;

//日期选择
class PickFoundDateListener implements View.OnClickListener {

    final PerfectCorpinfo corpInfo;

    PickFoundDateListener(PerfectCorpinfo corpInfo) {
        this.corpInfo = corpInfo;
    }

    @Override
    public void onClick(View v) {
        String date = "1987.02.03";
        final DatePickDialog dialog = new DatePickDialog(
                corpInfo, date,
                3);
        // The callback is set before show and is given the dialog, so it can dismiss the dialog on
        // select or cancel.
        dialog.setListener(new PickFoundDateDialogCallback(this, dialog));
        dialog.show();
    }
}
