/*
 * Confirm handler for the tell-a-friend email dialog: it reads the typed address and checks it
 * with EmailValidator. It then either closes the dialog or keeps it open and shows a toast.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.beldelin.kkzhaoC.utils.EmailValidator;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.HashMap;
import java.util.Map;

class EmailSendClickListener implements View.OnClickListener {
    final SelectWayToTellFriend activity;

    EmailSendClickListener(SelectWayToTellFriend friend) {
        this.activity = friend;
    }

    @Override
    public void onClick(View view) {
        String email = this.activity.inputDialog.getInputText();
        // Logs the raw input under the tag "tester".
        Logger.info("tester", email);
        if (EmailValidator.isValid(email)) {
            Map<String, Object> param = new HashMap();
            param.put("ObjUCID", Integer.valueOf(0));
            param.put("StaffID", Integer.valueOf(0));
            param.put("Email", email);
            param.put("EmailTitle", "\u6d4b\u8bd5!");
            param.put("EmailBody", this.activity.shareContent);
            this.activity.inputDialog.dismiss();
            // The early return keeps the invalid-address toast below from showing after a valid
            // entry.
            return;
        }
        // An invalid address leaves the dialog open, so the user can correct the text.
        Toast.makeText(this.activity, "\u90ae\u7bb1\u4e0d\u5408\u6cd5!", 0).show();
    }
}
