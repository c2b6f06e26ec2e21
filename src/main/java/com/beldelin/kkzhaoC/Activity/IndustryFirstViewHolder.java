/*
 * Caches a category row's name and hint views plus its current position.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.TextView;

class IndustryFirstViewHolder {
    TextView nameView;
    TextView hintView;
    int position;
}
