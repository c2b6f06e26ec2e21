/*
 * Drives the five fixed slots of an activity's bottom bar through three parallel arrays of views,
 * icons and texts, looked up once in the constructor and indexed by the slot constants. Each named
 * setter targets one slot, while addItem fills slots in order using its own counter. Both ways
 * write to the same slots, so mixing them can overwrite a slot's text. Showing only goes one way:
 * setting a text or an icon makes it visible, and nothing here hides a slot again.
 */
package com.beldelin.kkzhaoC.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;

/**
 * Bottom action bar of the activity's layout. Each slot is linel_&lt;Slot&gt; holding imgv_&lt;Slot&gt;
 * and txtv_&lt;Slot&gt;, for the slots LeftOne, LeftTwo, LeftThree, RightOne and RightTwo.
 */
public class OperationBar {
	/**
	 * Indices into the three arrays below; each array initialiser must list its views in this same
	 * order.
	 */
	private static final int LEFT_ONE = 0;
	private static final int LEFT_TWO = 1;
	private static final int LEFT_THREE = 2;
	private static final int RIGHT_ONE = 3;
	private static final int RIGHT_TWO = 4;

	private final View[] slots;
	private final ImageView[] icons;
	private final TextView[] texts;
	private int added;

	/**
	 * Must be built after the activity's content view is set, or every lookup returns null; a slot
	 * whose views the layout lacks stays null, and its setters do nothing.
	 */
	public OperationBar(Activity activity) {
		slots = new View[] { activity.findViewById(R.id.linel_LeftOne), activity.findViewById(R.id.linel_LeftTwo),
				activity.findViewById(R.id.linel_LeftThree), activity.findViewById(R.id.linel_RightOne),
				activity.findViewById(R.id.linel_RightTwo) };
		icons = new ImageView[] { (ImageView) activity.findViewById(R.id.imgv_LeftOne),
				(ImageView) activity.findViewById(R.id.imgv_LeftTwo),
				(ImageView) activity.findViewById(R.id.imgv_LeftThree),
				(ImageView) activity.findViewById(R.id.imgv_RightOne),
				(ImageView) activity.findViewById(R.id.imgv_RightTwo) };
		texts = new TextView[] { (TextView) activity.findViewById(R.id.txtv_LeftOne),
				(TextView) activity.findViewById(R.id.txtv_LeftTwo),
				(TextView) activity.findViewById(R.id.txtv_LeftThree),
				(TextView) activity.findViewById(R.id.txtv_RightOne),
				(TextView) activity.findViewById(R.id.txtv_RightTwo) };
	}

	private void setText(int slot, String text) {
		if (texts[slot] != null) {
			texts[slot].setText(text);
		}
		// A text makes the whole slot visible, while an icon only shows its image view.
		if (slots[slot] != null) {
			slots[slot].setVisibility(View.VISIBLE);
		}
	}

	private void setIcon(int slot, int resId) {
		if (icons[slot] != null) {
			icons[slot].setImageResource(resId);
			icons[slot].setVisibility(View.VISIBLE);
		}
	}

	private void setClickListener(int slot, View.OnClickListener listener) {
		if (slots[slot] != null) {
			slots[slot].setOnClickListener(listener);
		}
	}

	/** Puts text in the next unused slot, left to right; items past the fifth are dropped. */
	public void addItem(String text) {
		// Counts calls, not filled slots: e.g. three calls fill LeftOne, LeftTwo and LeftThree,
		// and once five calls have filled every slot, later calls are ignored.
		if (added < slots.length) {
			setText(added++, text);
		}
	}

	public void setLeftOneText(String text) {
		setText(LEFT_ONE, text);
	}

	public void setLeftOneIcon(int resId) {
		setIcon(LEFT_ONE, resId);
	}

	public void setLeftOneClickListener(View.OnClickListener listener) {
		setClickListener(LEFT_ONE, listener);
	}

	public void setLeftTwoText(String text) {
		setText(LEFT_TWO, text);
	}

	public void setLeftTwoIcon(int resId) {
		setIcon(LEFT_TWO, resId);
	}

	public void setLeftTwoClickListener(View.OnClickListener listener) {
		setClickListener(LEFT_TWO, listener);
	}

	public void setLeftThreeClickListener(View.OnClickListener listener) {
		setClickListener(LEFT_THREE, listener);
	}

	public void setRightOneText(String text) {
		setText(RIGHT_ONE, text);
	}

	public void setRightOneIcon(int resId) {
		setIcon(RIGHT_ONE, resId);
	}

	public void setRightOneClickListener(View.OnClickListener listener) {
		setClickListener(RIGHT_ONE, listener);
	}

	public void setRightTwoText(String text) {
		setText(RIGHT_TWO, text);
	}

	public void setRightTwoIcon(int resId) {
		setIcon(RIGHT_TWO, resId);
	}

	public void setRightTwoClickListener(View.OnClickListener listener) {
		setClickListener(RIGHT_TWO, listener);
	}
}
