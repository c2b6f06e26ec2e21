/*
 * On a click, passes the text view's current content to that view's delete listener, then sets the
 * listener field to null.
 */
package com.beldelin.kkzhaoC.widget;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final DelSelfTextView textView;

    ClearClickListener(DelSelfTextView delSelfTextView) {
        this.textView = delSelfTextView;
    }

    @Override
    public void onClick(View arg0) {
        //点击Clear直接清除
        textView.deleteListener.onDelete(String.valueOf(textView.contentText.getText()));
        textView.deleteListener = null;
    }
}
