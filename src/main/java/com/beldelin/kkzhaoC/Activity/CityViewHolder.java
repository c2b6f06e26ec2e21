/*
 * Holds one city row's child views and the list position it currently shows.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

class CityViewHolder {
    TextView nameView;
    TextView hintView;
    int position;

    RelativeLayout barLayout;
    TextView barHintView;
}
