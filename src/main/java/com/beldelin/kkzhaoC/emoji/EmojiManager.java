/*
 * Loads the emoji table once from two parallel resource arrays into an ordered map of code to
 * drawable id, then turns bracketed codes in a text into ImageSpans. getCodes and getImage call
 * init themselves, so no call order is needed; parse and parseEmoji go through getImage.
 */
package com.beldelin.kkzhaoC.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.beldelin.kkzhaoC.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoji set (codes such as "[微笑]" and their images, from the arrays emoji_names and
 * emoji_images) and the turning of codes in a text into images.
 */
public class EmojiManager {
	/**
	 * Matches a bracketed run without inner brackets: in "a[[微笑]" it finds "[微笑]", and "[]" never
	 * matches.
	 */
	private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+\\]");
	private static EmojiManager instance;
	/**
	 * Insertion order keeps getCodes in the order of emoji_names; a repeated name keeps its first
	 * place but takes the last image.
	 */
	private final Map<String, Integer> emojis = new LinkedHashMap<String, Integer>();

	public static synchronized EmojiManager getInstance() {
		if (instance == null) {
			instance = new EmojiManager();
		}
		return instance;
	}

	public synchronized void init(Context context) {
		if (!emojis.isEmpty()) {
			return;
		}
		String[] names = context.getResources().getStringArray(R.array.emoji_names);
		TypedArray images = context.getResources().obtainTypedArray(R.array.emoji_images);
		// Pairs stop at the shorter array, so unmatched names or images are dropped.
		for (int i = 0; i < names.length && i < images.length(); i++) {
			emojis.put(names[i], images.getResourceId(i, 0));
		}
		images.recycle();
	}

	public synchronized List<String> getCodes(Context context) {
		init(context);
		return new ArrayList<String>(emojis.keySet());
	}

	public synchronized int getImage(Context context, String code) {
		init(context);
		Integer id = emojis.get(code);
		// 0 means unknown, which parse uses to leave the code as plain text.
		return id == null ? 0 : id;
	}

	/** The text with each known code shown as its image, sized to the given pixels. */
	public SpannableString parse(Context context, CharSequence text, int size) {
		SpannableString spannable = new SpannableString(text);
		Matcher m = CODE.matcher(text);
		while (m.find()) {
			int id = getImage(context, m.group());
			if (id != 0) {
				Drawable d = context.getResources().getDrawable(id);
				d.setBounds(0, 0, size, size);
				spannable.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), m.start(), m.end(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannable;
	}

	public void parseEmoji(Context context, String text, EmojiParseCallback callback) {
		// 20 dp in pixels: at density 2 the image is 40 px square.
		int size = (int) (20 * context.getResources().getDisplayMetrics().density);
		callback.onEmojiParsed(parse(context, text == null ? "" : text, size));
	}
}
