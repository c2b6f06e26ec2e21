/*
 * Binds each InfoItem to a feed row and acts on taps in it: opening the poster, the full text, a
 * web article or comments; liking; forwarding; copying text; and playing one audio or video at a
 * time. Every clickable view carries its row index as tag, which is set in bindViewHolder and read
 * back in onClick, onLongClick and onDoubleClick. playingPosition and the items' playing flags are
 * the shared playback state. Clicks and player callbacks change them and then call
 * notifyDataSetChanged, so bindCommon redraws the play controls. Subclasses override playAudio,
 * playVideo, praiseCallback, showMenu and confirmForward to plug in their own callbacks and menus.
 */
package com.beldelin.kkzhaoC.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.CommentActivity;
import com.beldelin.kkzhaoC.Activity.CompanyRecordActivity;
import com.beldelin.kkzhaoC.Activity.InfoFlowCommonTextActivity;
import com.beldelin.kkzhaoC.Activity.InfoFlowWebTextActivity;
import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.Activity.RecordPreviewActivity;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.bean.SendInfo;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.image.ImageLoader;
import com.beldelin.kkzhaoC.opus.OpusPlayer;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.video.PlaybackCompletedListener;
import com.beldelin.kkzhaoC.video.PreparedListener;
import com.beldelin.kkzhaoC.video.VideoPlayer;
import com.beldelin.kkzhaoC.widget.CommonSurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of the info feed (InfoFlowActivity). The adapter is the click, long-click and double-click
 * listener of every row view; the row index travels in each view's tag.
 */
public class InfoFlowAdapter extends BaseHolderAdapter<InfoItem> implements View.OnClickListener,
		View.OnLongClickListener, CommonSurfaceView.OnDoubleClickListener, PlaybackCompletedListener, PreparedListener {
	/**
	 * The same list as the one passed to the constructor. onClick and the player callbacks index
	 * it by the row tag.
	 */
	List<InfoItem> feedItems;
	OpusPlayer audioPlayer = new OpusPlayer();
	VideoPlayer videoPlayer;
	/** Row whose audio or video plays, or -1. */
	int playingPosition = -1;
	AudioHandler handler = new AudioHandler(this);
	/** The row's action menu (collect, delete, report, unfollow). */
	PopupWindow popupDialog;
	private ImageLoader imageLoader;
	/** Request code of the comment screen (its result 221 carries the new count). */
	int commentRequest = 221;

	public InfoFlowAdapter(Context context, List<InfoItem> items) {
		super(context, items);
		feedItems = items;
		// The context must be an Activity: it is cast here for the player and again in onClick for
		// startActivityForResult, so any other Context throws ClassCastException.
		videoPlayer = new VideoPlayer((Activity) context);
		videoPlayer.setCompletionListener(this);
		videoPlayer.setPreparedListener(this);
		imageLoader = new ImageLoader(context, this);
	}

	@Override
	protected int getItemLayout(int position) {
		return R.layout.infoflow_lsv_item;
	}

	@Override
	protected ViewHolderBase createViewHolder(int position, View convertView) {
		return new FeedItemHolder(this, convertView);
	}

	@Override
	protected void bindViewHolder(ViewHolderBase viewHolder, InfoItem item, int position) {
		FeedItemHolder holder = (FeedItemHolder) viewHolder;
		// Tags are rewritten on every bind because row views are recycled. The click, long-click
		// and double-click handlers take their row from these tags.
		View[] tagged = { holder.senderHeadView, holder.senderNameView, holder.shieldCollectView,
				holder.messageContentView, holder.expandView, holder.playRadioView,
				holder.playingRadioView, holder.videoView, holder.webShowView,
				holder.transferLayout, holder.commentLayout, holder.praiseLayout };
		for (View v : tagged) {
			v.setTag(position);
		}

		// Shows the nickname if it is not empty, else UCName, else an empty string.
		holder.senderNameView.setText(!StringUtils.isEmpty(item.getNickName()) ? item.getNickName()
				: (item.getUCName() == null ? "" : item.getUCName()));
		// An MTime of 0 or below leaves the time blank instead of formatting it.
		holder.sendTimeView.setText(item.getMTime() > 0 ? DateUtils.formatRelativeTime(item.getMTime()) : "");
		setImage(holder.senderHeadView, item.getPortraitFID(), R.drawable.common_headpicture_imgv_tourist);

		// Web articles show their card; other items their text, pictures, audio and video.
		if (!StringUtils.isEmpty(item.getViewURL())) {
			holder.webShowView.setVisibility(View.VISIBLE);
			holder.commonShowLayout.setVisibility(View.GONE);
			holder.titleView.setText(item.getTitle());
			holder.abstractView.setText(item.getAbstract());
			setImage(holder.thumbnailView, item.getIconFID(), R.drawable.icon);
		} else {
			holder.webShowView.setVisibility(View.GONE);
			holder.commonShowLayout.setVisibility(View.VISIBLE);
			bindCommon(holder, item, position);
		}

		// A forward flag of 1 shows 已转载 (forwarded), and any other value shows 转载. The comment and
		// like counts are shown as plain numbers.
		holder.transferCountView.setText(item.getFwFlag() == 1 ? "已转载" : "转载");
		holder.commentCountView.setText(String.valueOf(item.getCmtNum()));
		holder.praiseCountView.setText(String.valueOf(item.getAprvNum()));
		// The like icon is selected only when AprvFlag is exactly 1.
		holder.praiseIcon.setSelected(item.getAprvFlag() == 1);
		CommonUtils.setVisitDeviceView(item.getTermType(), holder.visitDeviceIcon, holder.visitDeviceView);
	}

	/**
	 * Fills the non-web body: text, the picture grid, and the audio and video controls, whose look
	 * depends on playingPosition.
	 */
	private void bindCommon(FeedItemHolder holder, InfoItem item, int position) {
		// A null body counts as empty, which hides the text view.
		String body = item.getInfoBody() == null ? "" : item.getInfoBody();
		holder.messageContentView.setVisibility(body.length() > 0 ? View.VISIBLE : View.GONE);
		// Long texts show their first 180 characters and a "全文" link to the full-text screen.
		if (body.length() > 180 || item.getWordCount() > body.length()) {
			holder.messageContentView.setText(body.length() > 180 ? body.substring(0, 180) : body);
			holder.expandView.setVisibility(View.VISIBLE);
		} else {
			holder.messageContentView.setText(body);
			holder.expandView.setVisibility(View.GONE);
		}
		// A new adapter is set on each bind, so a recycled grid never keeps another row's
		// pictures.
		List<SendInfo> pictures = new ArrayList<SendInfo>();
		// A new post shows the pictures chosen for it (FID to the picture's file) until the server's list comes.
		if (item.getSelectPic() != null) {
			for (Map.Entry<String, String> chosen : item.getSelectPic().entrySet()) {
				SendInfo picture = new SendInfo();
				picture.setFid(chosen.getKey());
				picture.setLocalSrc(chosen.getValue());
				pictures.add(picture);
			}
		} else {
			// The loop condition re-checks PicList for null, so a null list adds no pictures and
			// the grid is hidden. Server pictures carry only an FID, with no local source.
			for (int i = 0; item.getPicList() != null && i < item.getPicList().size(); i++) {
				SendInfo picture = new SendInfo();
				picture.setFid(item.getPicList().get(i));
				pictures.add(picture);
			}
		}
		holder.pictureGridView.setAdapter(new SendInfoAdapter(context, pictures));
		holder.pictureGridView.setVisibility(pictures.isEmpty() ? View.GONE : View.VISIBLE);

		if (StringUtils.isEmpty(item.getAudioFID())) {
			holder.playRadioView.setVisibility(View.GONE);
			holder.playingRadioView.setVisibility(View.GONE);
		} else {
			// The playing control shows only when the item's flag is set and this row is
			// playingPosition; otherwise the play button shows.
			boolean playing = item.getIsAudioPlaying() && position == playingPosition;
			holder.playRadioView.setVisibility(playing ? View.GONE : View.VISIBLE);
			holder.playingRadioView.setVisibility(playing ? View.VISIBLE : View.GONE);
			// The duration is divided by 1000 with integer division, so 65400 becomes 65 before
			// formatting. Both controls get the same text.
			String seconds = StringUtils.formatDuration(item.getADuration() / 1000);
			holder.playRadioView.setText(seconds);
			holder.playingRadioView.setText(seconds);
		}

		if (StringUtils.isEmpty(item.getVideoFID())) {
			holder.playVideoLayout.setVisibility(View.GONE);
		} else {
			holder.playVideoLayout.setVisibility(View.VISIBLE);
			// The cover hides only while this row plays. The loading view follows the item's own
			// loading flag regardless of playingPosition.
			boolean playing = item.getIsVideoPlaying() && position == playingPosition;
			holder.playVideoCover.setVisibility(playing ? View.GONE : View.VISIBLE);
			holder.loadingView.setVisibility(item.getIsVideoLoading() ? View.VISIBLE : View.GONE);
			setImage(holder.playVideoCover, item.getVideoPic(), R.drawable.icon);
		}
	}

	/**
	 * An empty FID skips the loader entirely. A null bitmap from the loader also falls back to the
	 * given drawable.
	 */
	private void setImage(android.widget.ImageView view, String fid, int fallback) {
		Bitmap bitmap = StringUtils.isEmpty(fid) ? null : imageLoader.getBitmap(fid, 0);
		if (bitmap != null) {
			view.setImageBitmap(bitmap);
		} else {
			view.setImageResource(fallback);
		}
	}

	@Override
	public void onClick(View v) {
		// The row comes from the view's tag. One Intent is created up front, but only the branches
		// that open a screen fill and use it.
		int position = (Integer) v.getTag();
		InfoItem item = feedItems.get(position);
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.imgv_SenderHeadPicture:
		case R.id.txtv_MessageSender:
			openPoster(item);
			break;
		case R.id.imgv_ShieldCollect:
			showMenu(v, position);
			break;
		case R.id.txtv_ClickExpand:
			// The whole body is passed when the list holds it; otherwise the screen fetches it.
			if (item.getInfoBody() != null && item.getInfoBody().length() >= item.getWordCount()) {
				intent.putExtra("InfoBody", item.getInfoBody());
			}
			intent.putExtra("InfoItem", item);
			intent.setClass(context, InfoFlowCommonTextActivity.class);
			context.startActivity(intent);
			break;
		case R.id.txtv_PlayRadio:
			// If any audio is playing, it is stopped first and switching is passed as true, so
			// playAudio picks the switching callback.
			boolean switching = audioPlayer.isPlaying();
			if (switching) {
				audioPlayer.stop();
			}
			playAudio(position, switching);
			break;
		case R.id.txtv_PlayRadio_Playing:
			// The item flag and playingPosition are cleared together so that bindCommon shows the
			// play button again.
			audioPlayer.stop();
			item.setIsAudioPlaying(false);
			playingPosition = -1;
			notifyDataSetChanged();
			break;
		case R.id.inclu_WebShow:
			intent.putExtra("InfoItem", item);
			intent.setClass(context, InfoFlowWebTextActivity.class);
			((Activity) context).startActivityForResult(intent, 400);
			break;
		case R.id.linel_Transfer:
			confirmForward(position);
			break;
		case R.id.linel_Comment:
			intent.putExtra("InfoItem", item);
			intent.putExtra("Position", position);
			intent.setClass(context, CommentActivity.class);
			((Activity) context).startActivityForResult(intent, commentRequest);
			break;
		case R.id.linel_Praise:
			// The task params are the item's UCID and CID. A current AprvFlag of 1 sends the first
			// task code with praiseCallback(position, false); otherwise the second code goes with
			// praiseCallback(position, true). No flag or count is changed here.
			Map<String, Object> param = new HashMap<String, Object>();
			param.put("Ucid", item.getUCID());
			param.put("Cid", item.getCID());
			if (item.getAprvFlag() == 1) {
				BeldeLinService.addCallbackTask(new Task(1002143, param), praiseCallback(position, false));
			} else {
				BeldeLinService.addCallbackTask(new Task(1002142, param), praiseCallback(position, true));
			}
			break;
		default:
			break;
		}
	}

	/** Fetches and plays the row's audio; switching: another row's audio was just stopped. */
	void playAudio(int position, boolean switching) {
		// Both branches only ask the service for the file's path; the chosen callback receives it
		// with the row position.
		String fid = feedItems.get(position).getAudioFID();
		if (switching) {
			BeldeLinService.getFilePath(fid, 0, new FeedAudioPlayCallback(this, position));
		} else {
			BeldeLinService.getFilePath(fid, 0, new AudioFileCallback(this, position));
		}
	}

	/**
	 * Only requests the video file's path. The tapped view and the position go to the callback.
	 */
	void playVideo(View view, int position) {
		BeldeLinService.getFilePath(feedItems.get(position).getVideoFID(), 0, new FeedVideoPlayCallback(this, view, position));
	}

	/**
	 * true gives the like callback and false the cancel callback; subclasses return their own
	 * pair.
	 */
	com.beldelin.kkzhaoC.service.ReplyCallback praiseCallback(int position, boolean praise) {
		return praise ? new PraiseCallback(this, position) : new CancelPraiseCallback(this, position);
	}

	/** Companies (ids above 600000000) open their record page, people their preview. */
	private void openPoster(InfoItem item) {
		// A poster id of 0 or below, or the user's own id, does nothing.
		if (item.getUCID() <= 0 || item.getUCID() == CommonUtils.getUserId(context)) {
			return;
		}
		Intent intent = new Intent();
		// Example: UCID 600000001 opens CompanyRecordActivity, while 600000000 opens
		// RecordPreviewActivity. The extra keys differ between the two screens.
		if (item.getUCID() > 600000000) {
			intent.setClass(context, CompanyRecordActivity.class);
			intent.putExtra("CurrentCorpCorpid", item.getUCID());
			intent.putExtra("CurrentCorpNickName", item.getNickName());
			intent.putExtra("CurrentCorpHeadpictureFid", item.getPortraitFID());
		} else {
			intent.setClass(context, RecordPreviewActivity.class);
			intent.putExtra("CurrentUcUcid", item.getUCID());
			intent.putExtra("CurrentUserNickName", item.getNickName());
			intent.putExtra("CurrentUserHeadpictureFid", item.getPortraitFID());
		}
		context.startActivity(intent);
	}

	/**
	 * A new menu is inflated on each tap. Delete shows only for the user's own posts; report and
	 * unfollow show only for other people's posts.
	 */
	void showMenu(View anchor, int position) {
		View view = inflater.inflate(R.layout.infoflow_lsv_item_popupwindow, null);
		View menu = view.findViewById(R.id.linel_InfoFlow_Menu);
		view.setOnTouchListener(new FeedMenuOutsideTouchListener(this, menu));
		boolean own = feedItems.get(position).getUCID() == CommonUtils.getUserId(context);
		view.findViewById(R.id.txtv_Menu_Collect).setOnClickListener(new CollectClickListener(this, position));
		View delete = view.findViewById(R.id.txtv_Menu_Delete);
		delete.setOnClickListener(new DeletePostClickListener(this, position));
		delete.setVisibility(own ? View.VISIBLE : View.GONE);
		View expose = view.findViewById(R.id.txtv_Menu_Expose);
		expose.setOnClickListener(new FeedExposeClickListener(this, position));
		expose.setVisibility(own ? View.GONE : View.VISIBLE);
		View unfollow = view.findViewById(R.id.txtv_Menu_Unfollow);
		unfollow.setOnClickListener(new UnfollowClickListener(this, position));
		unfollow.setVisibility(own ? View.GONE : View.VISIBLE);
		// Kept so that release can dismiss the menu if it is still showing.
		popupDialog = showPopup(view, anchor);
	}

	void confirmForward(int position) {
		// The same builder instance from getInstance is handed to both button listeners.
		DialogBuilder dialog = DialogBuilder.getInstance(context);
		dialog.withTitle("转载").withTitleColor("#555555").withDividerColor("#11000000")
				.withMessage("是否转载到我的信息动态？").withMessageColor("#555555").withDialogColor("#fbfbfb")
				.withCancelableOnTouchOutside(true).withDuration(200).withEffect(Effectstype.Fall)
				.withButton1Text("确定").withButton2Text("取消")
				.setButton1Click(new FeedForwardClickListener(this, dialog, position))
				.setButton2Click(new DialogDismissListener(this, dialog)).show();
	}

	/** A long press on the text copies it. */
	@Override
	public boolean onLongClick(View v) {
		// Returning true consumes the long press, so no click follows it. A null body is passed to
		// the clip unchanged.
		InfoItem item = feedItems.get((Integer) v.getTag());
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("InfoBody", item.getInfoBody()));
		Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
		return true;
	}

	/** A double tap on the video starts it, or stops it while it plays. */
	@Override
	public void onDoubleClick(View view) {
		int position = (Integer) view.getTag();
		InfoItem item = feedItems.get(position);
		// Stops only when the player is running and this row is the current one. A double tap on
		// any other row starts that row instead.
		if (videoPlayer.isPlaying() && position == playingPosition) {
			videoPlayer.stop();
			item.setIsVideoPlaying(false);
			playingPosition = -1;
		} else {
			// Running audio is stopped so only one medium plays. The flag and playingPosition are
			// set before the path is requested, so the redraw below already hides this row's
			// cover.
			if (audioPlayer.isPlaying()) {
				audioPlayer.stop();
			}
			item.setIsVideoPlaying(true);
			playingPosition = position;
			playVideo(view, position);
		}
		notifyDataSetChanged();
	}

	/** The row's video ended or was stopped (also as the player starts another source): its cover shows again. */
	@Override
	public void onCompleted(int tag) {
		feedItems.get(tag).setIsVideoPlaying(false);
		// playingPosition is cleared only for its own row, because another row may already have
		// been made current.
		if (tag == playingPosition) {
			playingPosition = -1;
		}
		notifyDataSetChanged();
	}

	/** The row's video started playing. */
	@Override
	public void onPrepared(int tag) {
		// Marks this row as current even if playingPosition held another row.
		feedItems.get(tag).setIsVideoPlaying(true);
		playingPosition = tag;
		notifyDataSetChanged();
	}

	/** A menu shown full screen that closes on a touch outside its box. */
	PopupWindow showPopup(View view, View anchor) {
		// The popup is full-screen, focusable and centred over the anchor's window. The empty
		// BitmapDrawable background lets outside touches and the back key dismiss it.
		PopupWindow popup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		popup.setBackgroundDrawable(new BitmapDrawable());
		popup.setOutsideTouchable(true);
		popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
		return popup;
	}

	/** Stops playback; called when the feed screen closes. */
	public void release() {
		// Each player is stopped only if it is playing, and the menu is dismissed only if it is
		// shown. Subclasses call this first and then close their own popup.
		if (audioPlayer.isPlaying()) {
			audioPlayer.stop();
		}
		if (videoPlayer.isPlaying()) {
			videoPlayer.stop();
		}
		if (popupDialog != null && popupDialog.isShowing()) {
			popupDialog.dismiss();
		}
	}
}
