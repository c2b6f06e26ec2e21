/*
 * Caches an industry row's name view, check box and current position.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.CheckBox;
import android.widget.TextView;

class IndustrySecondViewHolder {
    TextView nameView;
    CheckBox checkBox;
    int position;
}
