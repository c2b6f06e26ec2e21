/*
 * Holds the single label view of a job position row, looked up once from the row layout so each
 * bind can reuse it.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;

class ApplyJobStateViewHolder extends ViewHolderBase {

    final ApplyJobStateAdapter owner;

    TextView labelView;

    public ApplyJobStateViewHolder(ApplyJobStateAdapter owner, View v) {
        
        super(owner, v);
        this.owner = owner;
        labelView = (TextView)v.findViewById(R.id.txtv_popup_ApplyJobState);
    }

}
