/*
 * List adapter for visitor rows that reads the caller's list directly, so changes appear only
 * after the caller notifies. Each row shows a name, a one-line intro and a portrait. A row is
 * inflated only when no recycled view is passed in.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.service.ImageLoader;

import java.util.List;

/**
 * Visitor rows (persons or companies) over the caller's own list, which the caller fills and
 * then notifies.
 */
public class UCFollowAdapter extends BaseAdapter {
	private final Context context;
	private final List<UCFollow> items;

	public UCFollowAdapter(Context context, List<UCFollow> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it does not follow an item that moves.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.ucfollow_list_item, null);
		}
		UCFollow item = items.get(position);
		String name = item.getNickName();
		// A null or empty nickname falls back to the full name; if that is also null, the row
		// shows empty text.
		if (name == null || "".equals(name)) {
			name = item.getFullName();
		}
		((TextView) convertView.findViewById(R.id.item_nickname)).setText(name == null ? "" : name);
		String intro = item.getCurJobTitle();
		// The subtitle uses the same fallback: current job title first, then brief intro.
		if (intro == null || "".equals(intro)) {
			intro = item.getBriefIntro();
		}
		((TextView) convertView.findViewById(R.id.item_work_name)).setText(intro == null ? "" : intro);
		ImageView head = (ImageView) convertView.findViewById(R.id.item_header_icon);
		Bitmap bitmap = null;
		if (item.getPortraitFID() != null && !"".equals(item.getPortraitFID())) {
			bitmap = ImageLoader.getInstance().loadImage(item.getPortraitFID(), 0);
		}
		// The default head is set whenever loading gives null, so a recycled row never keeps
		// another visitor's portrait.
		if (bitmap != null) {
			head.setImageBitmap(bitmap);
		} else {
			head.setImageResource(R.drawable.head_default);
		}
		return convertView;
	}
}
