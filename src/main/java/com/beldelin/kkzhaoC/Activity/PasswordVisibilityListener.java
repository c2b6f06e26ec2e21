/*
 * Eye-icon click handler that switches RegCountActivity's password field between plain and masked
 * text; the shared passwordVisible flag, the eye drawable and the field's input type change
 * together.
 */
package com.beldelin.kkzhaoC.Activity;

import android.text.InputType;
import android.view.View;
import com.beldelin.kkzhaoC.R;

class PasswordVisibilityListener implements View.OnClickListener {
    PasswordVisibilityListener(RegCountActivity activity) {
        this.activity = activity;
    }

    final RegCountActivity activity;
    @Override
    public void onClick(View v) {
        if(!activity.passwordVisible){//选则可见
            // The flag is flipped at the start of each branch, so the branch taken reflects the
            // state from before this click.
            activity.passwordVisible = true;
            // TYPE_CLASS_TEXT is combined with a password variation in both branches; the
            // variation alone does not form a complete input type.
            activity.passwordVisibilityView.setBackgroundResource(R.drawable.eyegreen);
            // 密码以明文显示
            activity.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }else{
            activity.passwordVisible = false;
            activity.passwordVisibilityView.setBackgroundResource(R.drawable.eyegray);
            // 密码以密文显示
            activity.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
