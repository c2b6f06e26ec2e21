/*
 * Reuses the info-feed rows for the favourites list, with its own callbacks for audio, video and
 * forwarding. Its menu turns collect into 取消收藏 (remove from favourites), hides delete and
 * unfollow, and shows report only for other people's posts. The menu is kept in this class's
 * dialog field, which release dismisses after the base cleanup.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;

import java.util.List;

/**
 * Rows of the favourites (CollectActivity): the feed's rows, whose menu removes the item from the
 * favourites or reports it.
 */
public class InfoListAdapter extends InfoFlowAdapter {
	AudioStopHandler stopHandler = new AudioStopHandler(this);
	PopupWindow dialog;

	public InfoListAdapter(Context context, List<InfoItem> items) {
		super(context, items);
	}

	@Override
	void playAudio(int position, boolean switching) {
		// As in the base class, switching means other audio was just stopped. Only the path is
		// requested here, and the chosen callback receives it.
		String fid = items.get(position).getAudioFID();
		if (switching) {
			BeldeLinService.getFilePath(fid, 0, new AudioPlayCallback(this, position));
		} else {
			BeldeLinService.getFilePath(fid, 0, new RadioPlayCallback(this, position));
		}
	}

	@Override
	void playVideo(View view, int position) {
		BeldeLinService.getFilePath(items.get(position).getVideoFID(), 0, new VideoPlayCallback(this, view, position));
	}

	@Override
	void showMenu(View anchor, int position) {
		View view = inflater.inflate(R.layout.infoflow_lsv_item_popupwindow, null);
		view.setOnTouchListener(new OutsideTouchListener(this, view.findViewById(R.id.linel_InfoFlow_Menu)));
		TextView collect = (TextView) view.findViewById(R.id.txtv_Menu_Collect);
		// The collect entry is relabelled and given a new listener, so in this list it removes the
		// item instead of collecting it.
		collect.setText("取消收藏");
		collect.setOnClickListener(new UnfavoriteClickListener(this, position));
		view.findViewById(R.id.txtv_Menu_Delete).setVisibility(View.GONE);
		view.findViewById(R.id.txtv_Menu_Unfollow).setVisibility(View.GONE);
		View expose = view.findViewById(R.id.txtv_Menu_Expose);
		expose.setOnClickListener(new ExposeClickListener(this, position));
		// Report is hidden when the poster's id equals the signed-in user's id.
		expose.setVisibility(items.get(position).getUCID() == CommonUtils.getUserId(context) ? View.GONE : View.VISIBLE);
		dialog = showPopup(view, anchor);
	}

	@Override
	void confirmForward(int position) {
		// The same dialog as in the base class; only the two button listeners differ.
		DialogBuilder builder = DialogBuilder.getInstance(context);
		builder.withTitle("转载").withTitleColor("#555555").withDividerColor("#11000000")
				.withMessage("是否转载到我的信息动态？").withMessageColor("#555555").withDialogColor("#fbfbfb")
				.withCancelableOnTouchOutside(true).withDuration(200).withEffect(Effectstype.Fall)
				.withButton1Text("确定").withButton2Text("取消")
				.setButton1Click(new ForwardClickListener(this, builder, position))
				.setButton2Click(new DismissClickListener(this, builder)).show();
	}

	@Override
	public void release() {
		// super.release stops playback and closes popupDialog, which this class never sets, so its
		// own menu is closed here.
		super.release();
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
