package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.R;

class MessageItemLongClickListener implements
        AdapterView.OnItemLongClickListener {

    MessageItemLongClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    final MessageActivity activity;

    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

        activity.loadingDialog = DialogBuilder.getInstance(activity);
        Effectstype effect = Effectstype.Fall;
        activity.loadingDialog.withTitle("删除消息")
                .withTitleColor("#555555")
                .withDividerColor("#11000000")
                .withMessage("是否确定删除该条消息对象，删除后将不能恢复")
                .withMessageColor("#555555")
                .withDialogColor("#fbfbfb")
                .withIcon(activity.getResources().getDrawable(R.drawable.icon))
                .withCancelableOnTouchOutside(true)
                .withDuration(200)
                .withEffect((effect))
                .withButton1Text("确定")
                .withButton2Text("取消")
                .setButton1Click(new ClearMessageConfirmListener(this, arg2))
                .setButton2Click(new ClearMessageCancelListener(this)).show();

        return true;
    }

}
