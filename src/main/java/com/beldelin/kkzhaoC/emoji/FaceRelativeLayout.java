/*
 * Builds a paged emoji panel from EmojiManager's codes: pages of up to 20 emojis in a seven-column
 * grid, each followed by a delete cell. Taps go to insert or deleteBack, which edit the EditText
 * given through setEditText; until it is set, taps do nothing. Inserted codes keep their text
 * under an ImageSpan, which is what lets deleteBack remove a whole code.
 */
package com.beldelin.kkzhaoC.emoji;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.beldelin.kkzhaoC.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji panel: pages of emoji images, each page ending with a delete key. A tap on an emoji
 * puts its code, shown as the image, at the cursor of the EditText set with setEditText; the
 * delete key removes the emoji or character before the cursor.
 */
public class FaceRelativeLayout extends RelativeLayout {
	/**
	 * With the delete cell a full page has 21 cells, three rows of seven; 45 codes give pages of
	 * 20, 20 and 5.
	 */
	private static final int PAGE_SIZE = 20;
	private EditText editText;
	final List<String> codes;

	public FaceRelativeLayout(Context context) {
		this(context, null);
	}

	public FaceRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Codes are read once here, so the pages and deleteBack use the code list as it stood at
		// construction.
		codes = EmojiManager.getInstance().getCodes(context);
		ViewPager pager = new ViewPager(context);
		List<View> pages = new ArrayList<View>();
		for (int start = 0; start < codes.size(); start += PAGE_SIZE) {
			pages.add(createPage(start, Math.min(start + PAGE_SIZE, codes.size())));
		}
		pager.setAdapter(new FacePagerAdapter(pages));
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT,
				(int) (160 * getResources().getDisplayMetrics().density)));
	}

	public void setEditText(EditText editText) {
		this.editText = editText;
	}

	private GridView createPage(final int start, final int end) {
		GridView grid = new GridView(getContext());
		grid.setNumColumns(7);
		grid.setGravity(Gravity.CENTER);
		grid.setAdapter(new FaceAdapter(start, end));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions at or past end can only be the extra delete cell that
				// FaceAdapter.getCount adds.
				if (start + position < end) {
					insert(codes.get(start + position));
				} else {
					deleteBack();
				}
			}
		});
		return grid;
	}

	void insert(String code) {
		if (editText == null) {
			return;
		}
		// getSelectionStart is -1 without a cursor; the clamp then inserts at the start.
		int at = Math.max(editText.getSelectionStart(), 0);
		editText.getText().insert(at, EmojiManager.getInstance().parse(getContext(), code,
				(int) editText.getTextSize()));
	}

	void deleteBack() {
		if (editText == null) {
			return;
		}
		Editable text = editText.getText();
		int end = editText.getSelectionStart();
		if (end <= 0) {
			return;
		}
		int start = end - 1;
		// A ']' before the cursor may close a code: with "hi[微笑]" and the cursor at 6, '[' is at 2
		// and the known code spans 2 to 6, so all four chars go; an unknown bracket text loses
		// only the ']'.
		if (text.charAt(start) == ']') {
			int open = text.toString().lastIndexOf('[', start);
			if (open >= 0 && codes.contains(text.subSequence(open, end).toString())) {
				start = open;
			}
		}
		text.delete(start, end);
	}

	private class FaceAdapter extends BaseAdapter {
		private final int start;
		private final int end;

		FaceAdapter(int start, int end) {
			this.start = start;
			this.end = end;
		}

		@Override
		public int getCount() {
			// One more than the emojis, for the delete cell.
			return end - start + 1;
		}

		@Override
		public Object getItem(int position) {
			return start + position < end ? codes.get(start + position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView image = convertView instanceof ImageView ? (ImageView) convertView
					: new ImageView(getContext());
			// Cells are 32 dp square; convertView is reused only when it is an ImageView.
			int size = (int) (32 * getResources().getDisplayMetrics().density);
			image.setLayoutParams(new GridView.LayoutParams(size, size));
			if (start + position < end) {
				image.setImageResource(EmojiManager.getInstance().getImage(getContext(),
						codes.get(start + position)));
				image.setContentDescription(codes.get(start + position));
			} else {
				image.setImageResource(R.drawable.emoji_delete);
				image.setContentDescription("删除");
			}
			return image;
		}
	}

	private static class FacePagerAdapter extends PagerAdapter {
		private final List<View> pages;

		FacePagerAdapter(List<View> pages) {
			this.pages = pages;
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Pages are the views themselves, so identity is the match, and a removed page stays
			// in the list for reuse.
			return view == object;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewGroup) container).addView(pages.get(position));
			return pages.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewGroup) container).removeView((View) object);
		}
	}
}
