/*
 * Caches the label TextView of a popup row, kept in the row's tag.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.TextView;

class PopupWindowHolder {
	TextView label;
}
