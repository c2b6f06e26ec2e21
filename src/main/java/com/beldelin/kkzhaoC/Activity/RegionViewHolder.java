/*
 * Holds a region row's title, checkbox and current list position, and is stored as the row's view
 * tag.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.CheckBox;
import android.widget.TextView;

class RegionViewHolder
{
	TextView title;
	CheckBox checkBox;
	int position;
}
