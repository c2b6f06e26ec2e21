/*
 * Adapts the info-feed rows to search results. It keeps the base adapter's rows and clicks but
 * uses search-specific callbacks for audio, video, likes, forwarding and menu actions. Its menu
 * hides delete and builds a CorpInfo for the row's poster, so the follow entry can read 关注 or 取消关注
 * from that poster's follow state. The menu popup is kept in its own field, so release also
 * dismisses it after the base adapter stops playback.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.bean.CorpInfo;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.CommonUtils;

import java.util.List;

/**
 * Rows of the feed search (SearchInfoFlowActivity): the feed's rows, whose menu collects, reports
 * and follows or unfollows the poster.
 */
public class InfoAdapter extends InfoFlowAdapter {
	SearchPlayStateHandler handler = new SearchPlayStateHandler(this);
	PopupWindow dialog;
	/** The poster whose menu is open; followState 1 while the user follows it. */
	CorpInfo corpInfo;

	public InfoAdapter(Context context, List<InfoItem> items) {
		super(context, items);
		// Replaces the base request code 221, so CommentActivity is started from these rows with
		// request code 202.
		commentRequest = 202;
	}

	@Override
	void playAudio(int position, boolean switching) {
		String fid = items.get(position).getAudioFID();
		if (switching) {
			BeldeLinService.getFilePath(fid, 0, new SearchAudioPlayCallback(this, position));
		} else {
			BeldeLinService.getFilePath(fid, 0, new SimpleAudioPlayCallback(this, position));
		}
	}

	@Override
	void playVideo(View view, int position) {
		BeldeLinService.getFilePath(items.get(position).getVideoFID(), 0, new VideoUrlCallback(this, view, position));
	}

	@Override
	ReplyCallback praiseCallback(int position, boolean praise) {
		return praise ? new LikeCallback(this, position) : new CancelLikeCallback(this, position);
	}

	@Override
	void showMenu(View anchor, int position) {
		InfoItem item = items.get(position);
		// The CorpInfo is rebuilt only when the menu opens for a different poster. Opening it
		// again for the same poster keeps the existing object and whatever follow state it holds.
		if (corpInfo == null || corpInfo.getCorpid() != item.getUCID()) {
			corpInfo = new CorpInfo();
			corpInfo.setCorpid(item.getUCID());
			corpInfo.setNickName(item.getNickName());
			corpInfo.setFullName(item.getUCName());
			corpInfo.setPortraitFID(item.getPortraitFID());
		}
		View view = inflater.inflate(R.layout.infoflow_lsv_item_popupwindow, null);
		view.setOnTouchListener(new DismissOnTouchListener(this, view.findViewById(R.id.linel_InfoFlow_Menu)));
		// Own posts, where the poster id equals the signed-in user's id, hide both the report and
		// the follow entries.
		boolean own = item.getUCID() == CommonUtils.getUserId(context);
		view.findViewById(R.id.txtv_Menu_Collect).setOnClickListener(new SearchCollectClickListener(this, position));
		view.findViewById(R.id.txtv_Menu_Delete).setVisibility(View.GONE);
		View expose = view.findViewById(R.id.txtv_Menu_Expose);
		expose.setOnClickListener(new SearchExposeClickListener(this, position));
		expose.setVisibility(own ? View.GONE : View.VISIBLE);
		TextView follow = (TextView) view.findViewById(R.id.txtv_Menu_Unfollow);
		// A followState of 1 shows 取消关注 (unfollow); any other value shows 关注 (follow).
		follow.setText(corpInfo.getFollowState() == 1 ? "取消关注" : "关注");
		follow.setOnClickListener(new FollowClickListener(this, position));
		follow.setVisibility(own ? View.GONE : View.VISIBLE);
		// Stored in this class's dialog rather than the base popupDialog, so only the overriding
		// release below dismisses it.
		dialog = showPopup(view, anchor);
	}

	@Override
	void confirmForward(int position) {
		DialogBuilder builder = DialogBuilder.getInstance(context);
		builder.withTitle("转载").withTitleColor("#555555").withDividerColor("#11000000")
				.withMessage("是否转载到我的信息动态？").withMessageColor("#555555").withDialogColor("#fbfbfb")
				.withCancelableOnTouchOutside(true).withDuration(200).withEffect(Effectstype.Fall)
				.withButton1Text("确定").withButton2Text("取消")
				.setButton1Click(new SearchForwardClickListener(this, builder, position))
				.setButton2Click(new SearchForwardDismissListener(this, builder)).show();
	}

	@Override
	public void release() {
		super.release();
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
