/*
 * Checks the full company name on RegCountActivity when the field loses focus; an empty value, or
 * one longer than 64 characters, gets a short toast.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

class CorpNameFocusListener implements View.OnFocusChangeListener {
    CorpNameFocusListener(RegCountActivity activity) {
        this.activity = activity;
    }

    final RegCountActivity activity;
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only leaving the field triggers the check. The toasts only warn and leave the text and
        // focus alone; RegisterClickListener applies the same rules again on submit.
        if(!hasFocus){
            String corpFullName = activity.corpFullNameEdit.getText().toString();
            if(corpFullName==null||"".equals(corpFullName)){
                Toast.makeText(activity, "请填写企业全称！",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // 64 characters passes; 65 shows the limit toast.
            if(corpFullName.length()>64){
                Toast.makeText(activity, "企业全称限制在1到64个字符！",
                        Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
