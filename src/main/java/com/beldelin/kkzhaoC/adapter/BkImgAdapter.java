/*
 * Lists background images as rows of thumbnail, name and check mark, and tracks a single chosen
 * row. getView reuses convertView, storing a BkImgHolder in its tag. Taps on the thumbnail or the
 * check mark go to onClick, which reads the tapped position from the view's tag and redraws the
 * list. After that redraw, only the row matching selectedPosition shows the checked drawable.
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
import com.beldelin.kkzhaoC.bean.UserBkImg;
import com.beldelin.kkzhaoC.image.ImageLoader;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.List;

public class BkImgAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	private LayoutInflater inflater;
	private List<UserBkImg> items;
	/**
	 * -1 matches no position, since positions start at 0, so no row is checked until one is
	 * tapped.
	 */
	public int selectedPosition = -1;
	private ImageLoader imageFetcher;
	
	public BkImgAdapter(Context context, List<UserBkImg> items) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.items = items;
		imageFetcher = new ImageLoader(this.context, this);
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BkImgHolder holder;		
		// The holder and the click listeners are set up only when a row is first inflated;
		// recycled rows get both back through the tag.
		if (convertView == null) {
			holder = new BkImgHolder();
			convertView = inflater.inflate(R.layout.changebackground_lsv_item, null);
			holder.thumbView = (ImageView) convertView.findViewById(R.id.imgv_BackgroundModel);
            holder.thumbView.setOnClickListener(this);
			holder.checkIcon = (ImageView) convertView.findViewById(R.id.imgv_SelectedModel);
			holder.checkIcon.setOnClickListener(this);
			holder.descriptionText = (TextView) convertView.findViewById(R.id.txtv_BackgroundDescription);			
			convertView.setTag(holder);
		} else {
			holder = (BkImgHolder) convertView.getTag();
		}
		// Position tags are rewritten on every call because a recycled view may have served
		// another position, and onClick reads them back as Integer.
		holder.thumbView.setTag(position);
        holder.checkIcon.setTag(position);
		
        // The check drawable is reset on every call, so a recycled row never keeps the previous
        // row's check state.
        if (selectedPosition == position) {
        	holder.checkIcon.setImageResource(R.drawable.infoflow_checked_bg_on);
		} else {
			holder.checkIcon.setImageResource(R.drawable.infoflow_checked_bg_off);
		}
        // An empty image id, or a null bitmap from the loader, shows the placeholder background.
        if (!StringUtils.isEmpty(items.get(position).getBkImgFID())) {
			Bitmap bitmap = imageFetcher.getBitmap(items.get(position).getBkImgFID(), 0);
			if (bitmap != null) {
				holder.thumbView.setImageBitmap(bitmap);
			} else {
				holder.thumbView.setImageResource(R.drawable.changebackground_lsv_item_bg);
			}
		} else {
			holder.thumbView.setImageResource(R.drawable.changebackground_lsv_item_bg);
		}
        
        // An empty name clears the text so a recycled row drops the old description.
        if (!StringUtils.isEmpty(items.get(position).getBkImgName())) {			
        	holder.descriptionText.setText(items.get(position).getBkImgName());
		} else {
			holder.descriptionText.setText("");
		}		
		return convertView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgv_BackgroundModel:
			// Both views carry the same position tag. notifyDataSetChanged reruns getView for the
			// visible rows, which moves the check mark from the old row to this one.
			selectedPosition = (Integer) v.getTag();
			notifyDataSetChanged();
			break;
		case R.id.imgv_SelectedModel:
			selectedPosition = (Integer) v.getTag();
			notifyDataSetChanged();
			break;
		}


	}

}
