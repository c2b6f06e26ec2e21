/*
 * Looks up the five views of a followed-entry row once: portrait, name, business class label and
 * two icons that the adapter hides.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;

class MyAttentionViewHolder extends ViewHolderBase {

    final MyAttentionAdapter owner;

    ImageView headImage;
    TextView nickNameView;
    TextView professionView;
    ImageView attentionIcon;
    ImageView directionIcon;

    public MyAttentionViewHolder(MyAttentionAdapter owner, View v) {
        
        super(owner, v);
        this.owner = owner;
    
        headImage = (ImageView)v.findViewById(R.id.imgv_Attention_HeadPicture);
        nickNameView = (TextView)v.findViewById(R.id.txtv_Attention_UserName);
        professionView = (TextView)v.findViewById(R.id.txtv_Attention_ProfessionInfo);
        attentionIcon = (ImageView)v.findViewById(R.id.imgv_AttentionOrNot);
        directionIcon = (ImageView)v.findViewById(R.id.imgv_HorizontalDirection);
    }

}
