/*
 * Looks up the single picture view of a grid tile once so each bind can reuse it.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.ImageView;

import com.beldelin.kkzhaoC.Activity.R;

class SendInfoViewHolder extends ViewHolderBase {

    final SendInfoAdapter owner;

    ImageView imageView;

    public SendInfoViewHolder(SendInfoAdapter owner, View v) {
        
        super(owner, v);
        this.owner = owner;
        imageView = (ImageView)v.findViewById(R.id.imgv_Item_NinePicture);
    }

}
