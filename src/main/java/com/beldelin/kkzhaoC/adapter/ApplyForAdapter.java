package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.ApplyForInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Binds normal-job rows: the title, the urgent mark and the unread-application badge. Every item
 * must be an ApplyForInfo.
 */
public class ApplyForAdapter<T> extends BaseListAdapter<T> {

	/** Applications already taken off a badge, so opening one twice counts once. */
	private final Set<Long> clearedApplyIds = new HashSet<Long>();

	public ApplyForAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.applyfor_item, null);
	}

	@Override
	protected void bindView(int position, View view, T t) {
		TextView titleText = (TextView) view.findViewById(R.id.item_Duty_Title);
		TextView unreadText = (TextView) view.findViewById(R.id.tv_UnreadApply);
		ImageView urgentIcon = (ImageView) view.findViewById(R.id.img_isurgent);
		ApplyForInfo info = (ApplyForInfo) t;
		titleText.setText(info.getDutyTitle() == null ? "" : info.getDutyTitle());
		urgentIcon.setVisibility(info.getIsUrgent() == 1 ? View.VISIBLE : View.GONE);
		int unread = info.getUnreadApply();
		if (unread > 0) {
			unreadText.setText(String.valueOf(unread));
			unreadText.setVisibility(View.VISIBLE);
			unreadText.setBackgroundResource(unread < 10 ? R.drawable.apply_unread_num_red_one
					: R.drawable.apply_unread_num_red_two);
		} else {
			unreadText.setText("");
			unreadText.setVisibility(View.GONE);
		}
	}

	/** One application of the job was read: its row's badge counts one less. */
	public void clearUnreadCount(long applyId, int dutyId) {
		if (!clearedApplyIds.add(applyId)) {
			return;
		}
		for (T t : items) {
			ApplyForInfo info = (ApplyForInfo) t;
			if (info.getDutyID() == dutyId && info.getUnreadApply() > 0) {
				info.setUnreadApply(info.getUnreadApply() - 1);
				notifyDataSetChanged();
				return;
			}
		}
	}
}
