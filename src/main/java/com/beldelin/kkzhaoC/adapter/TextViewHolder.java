/*
 * Plain holder of five text views for an ApplyForRedAdapter row, filled in from outside.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.TextView;

class TextViewHolder {

    final ApplyForRedAdapter owner;

    TextView contentView, titleView, timeView, nameView, subtitleView;
    
    TextViewHolder(ApplyForRedAdapter owner) {
        this.owner = owner;
    }
}
