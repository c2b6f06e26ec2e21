/*
 * Binds company media items to list rows and handles three row actions. A tap opens a full-screen
 * popup, built once and then reused; its action button either opens a copy already in the temp
 * directory or starts a download that FileDownloadCallback finishes. A long press opens a dialog
 * that offers delete when the company is the signed-in user's and collect otherwise. The
 * background view's tag carries the row position. filePath, downloadView and animation are shared
 * with the callback classes, so showPopup must run before download.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.storage.StoragePaths;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.io.File;
import java.util.List;

public class CompanyAudioAdapter extends BaseHolderAdapter<CorpMedia> implements View.OnClickListener, View.OnLongClickListener {

	PopupWindow popupWindow;
	TextView downloadView;
	private TextView filenameView;
	private TextView deleteView;
	private TextView cancelView;
	/**
	 * Local target for the item in the open popup. showPopup resets it, download reads it, and
	 * FileDownloadCallback reads it again when the reply arrives. It stays empty when no usable
	 * file name is found.
	 */
	String filePath = "";
	AnimationDrawable animation;
	/**
	 * Compared with the signed-in user id to choose delete over collect, and written into
	 * collected media.
	 */
	long companyId;

	public CompanyAudioAdapter(Context context, List<CorpMedia> items, long companyId) {
		super(context, items);
		this.companyId = companyId;
	}

	/**
	 * Matches the MIME type exactly. A null or empty type, or a string such as "text/plain;
	 * charset=utf-8", gets the unknown icon.
	 */
	private void showMimeIcon(int position, ImageView icon) {
		String mime = "";
		if (!StringUtils.isEmpty(items.get(position).getMime())) {
			mime = items.get(position).getMime();
		}

		if (mime.equals("text/plain")) {
			icon.setImageResource(R.drawable.common_uploadfile_txt_icon);
		} else if (mime.equals("application/vnd.ms-powerpoint")) {
			icon.setImageResource(R.drawable.common_uploadfile_ppt_icon);
		} else if (mime.equals("application/pdf")) {
			icon.setImageResource(R.drawable.common_uploadfile_pdf_icon);
		} else if (mime.equals("application/vnd.ms-excel")) {
			icon.setImageResource(R.drawable.common_uploadfile_exl_icon);
		} else if (mime.equals("application/msword")) {
			icon.setImageResource(R.drawable.common_uploadfile_doc_icon);
		} else {
			icon.setImageResource(R.drawable.common_uploadfile_unknow_icon);
		}
	}

	/**
	 * 显示下载view
	 * 
	 * @param view
	 */
	private void showPopup(View view) {

		// The row background carries its list position as its tag, set in bindViewHolder.
		int tag = (Integer) view.getTag();
		CorpMedia media = items.get(tag);
		filePath = "";
		String name;
		if (!StringUtils.isEmpty(media.getMediaName())) {
			name = media.getMediaName();
		} else if (!StringUtils.isEmpty(FileUtils.getExtension(media.getMediaName()))) {
			name = media.getFID() + FileUtils.getExtension(media.getMime());
		} else {
			name = media.getFID();
		}
		// Keeping only the last path element turns "a/b/song.mp3" into "song.mp3", so the path
		// stays in the temp directory. An empty name, "." or ".." leaves filePath empty.
		String fileName = new File(String.valueOf(name)).getName();
		if (fileName.length() > 0 && !fileName.equals(".") && !fileName.equals("..")) {
			filePath = StoragePaths.tempDir + "/" + fileName;
		}

		Logger.log("BELDELIN", "需要打开的文件的路径为：" + filePath);

		// Views and listeners are wired only on the first tap; later taps only update the tag, the
		// name and the button look below.
		if (popupWindow == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final View popupview = inflater.inflate(R.layout.common_download_popupwindow, null);

			View popupEdit = popupview.findViewById(R.id.linel_DownloadFile_Popupwindow);
					popupview.setOnTouchListener( new PopupTouchListener(this,popupEdit));
			filenameView = (TextView) popupview.findViewById(R.id.txtv_download_filename);
			downloadView = (TextView) popupview.findViewById(R.id.txtv_DownloadFile);
			downloadView.setOnClickListener(this);
			deleteView = (TextView) popupview.findViewById(R.id.txtv_DeleteFile);
			// The popup hides delete; deletion goes through the long-press dialog instead.
			deleteView.setVisibility(View.GONE);
			deleteView.setOnClickListener(this);
			cancelView = (TextView) popupview.findViewById(R.id.txtv_download_cancel);
			cancelView.setOnClickListener(this);
			popupWindow = new PopupWindow(popupview, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}
		// onClick reads this tag back as the FID to download.
		downloadView.setTag(media.getFID());
		filenameView.setText(FileUtils.getFileName(filePath));
		// Shows the view look when a copy already exists and the download look otherwise; download
		// and FileDownloadCallback switch between the same two looks.
		if (FileUtils.exists(filePath)) {
			downloadView.setTextColor(context.getResources().getColor(R.color.common_blue_Text));
			downloadView.setText("查看");
			downloadView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_resume_file_download_done, 0, 0);
		} else {
			downloadView.setTextColor(context.getResources().getColor(R.color.common_green_Text));
			downloadView.setText("下载");
			downloadView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_resume_file_download, 0, 0);
		}
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);

		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int xPos = wm.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;
		Logger.log("BELDELIN", "xPos:" + xPos);

		// Because the popup fills the screen, taps around the inner panel land on its root view,
		// where PopupTouchListener decides whether to dismiss.
		popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(LayoutParams.MATCH_PARENT);
		popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
	}

	/**
	 * Opens an existing copy at once. Otherwise it starts the button animation and asks the
	 * service for the file, and FileDownloadCallback completes the download. fid comes from the
	 * tag set in showPopup.
	 */
	private void download(String fid) {
		if (FileUtils.exists(filePath)) {
			downloadView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_resume_file_download_done, 0, 0);
			downloadView.setTextColor(context.getResources().getColor(R.color.common_blue_Text));
			downloadView.setText("查看");
			openFile(filePath);
		} else {
			downloadView.setCompoundDrawablesWithIntrinsicBounds(0, R.anim.common_file_downloading, 0, 0);
			downloadView.setTextColor(context.getResources().getColor(R.color.common_green_Text));
			downloadView.setText("下载");
			// Index 1 is the top compound drawable just set; the cast needs that resource to be an
			// animation list.
			animation = (AnimationDrawable) downloadView.getCompoundDrawables()[1];
			animation.start();
			BeldeLinService.getFilePath(fid, 0, new FileDownloadCallback(this));

		}
	}

	/**
	 * Hands the dialog to both button listeners so either can dismiss it. An item with an empty
	 * FID gets no dialog.
	 */
	private void confirmDelete(int position) {
		final CorpMedia corpMedia = items.get(position);
		if (corpMedia != null && StringUtils.isEmpty(corpMedia.getFID())) {
			Logger.log("BELDELIN", "CompanyDocActivity刪除時fid為空");
			return;
		}

		final DialogBuilder dialog = DialogBuilder.getInstance(context);
		final Effectstype effect = Effectstype.Fall;
		dialog.withTitle("删除文档").withTitleColor("#555555").withDividerColor("#11000000").withMessage("是否确定删除该文档,删除后将不能恢复?").withMessageColor("#555555").withDialogColor("#fbfbfb")
				.withIcon(context.getResources().getDrawable(R.drawable.icon)).withCancelableOnTouchOutside(true).withDuration(200).withEffect(effect).withButton1Text("确定").withButton2Text("取消")
				.setButton1Click(new DocDeleteConfirmListener(this,dialog,corpMedia, position)).setButton2Click(new DocDeleteCancelClickListener(this,dialog)).show();
	}

	void openFile(String path) {
		if (!FileUtils.exists(path)) {
			Toast.makeText(context, "文件不存在,打开失败", 2000).show();
		} else {
			File file = new File(path);
			Intent intent = new Intent();
			// The adapter's context need not be an activity, and starting an activity from any
			// other context requires a new task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(android.content.Intent.ACTION_VIEW);
			String type = FileUtils.getMimeType(file);
			intent.setDataAndType(Uri.fromFile(file), type);
			context.startActivity(intent);
		}
	}

	/**
	 * Same flow as confirmDelete, but confirming sends a collected copy through
	 * CollectConfirmListener.
	 */
	private void confirmCollect(int position) {
		final CorpMedia corpMedia = items.get(position);
		if (corpMedia != null && StringUtils.isEmpty(corpMedia.getFID())) {
			Logger.log("BELDELIN", "CompanyDocActivity刪除時fid為空");
			return;
		}

		final DialogBuilder dialog = DialogBuilder.getInstance(context);
		final Effectstype effect = Effectstype.Fall;
		dialog.withTitle("转藏文件").withMessage("是否确定转藏该文件,转藏后将保存到自已的展示空间?").withIcon(context.getResources().getDrawable(R.drawable.icon)).withCancelableOnTouchOutside(true).withDuration(200)
				.withEffect(effect).withButton1Text("确定").withButton2Text("取消").setButton1Click(new CollectConfirmListener(this, dialog, corpMedia)).setButton2Click(new DocCollectCancelClickListener(this, dialog)).show();
	}

	@Override
	protected int getItemLayout(int position) {
		return R.layout.companyshowcenteraudio_lsv_item;
	}

	@Override
	protected ViewHolderBase createViewHolder(int position, View view) {
		return new CompanyAudioItemHolder(this, view);
	}

	@Override
	protected void bindViewHolder(ViewHolderBase holderBase, CorpMedia data, int position) {
		CompanyAudioItemHolder holder = (CompanyAudioItemHolder) holderBase;
		if (!StringUtils.isEmpty(items.get(position).getMediaName())) {
			holder.description.setText(items.get(position).getMediaName());
		} else {
			holder.description.setText("");
		}
		// A time of zero or less counts as unset and hides the field.
		if (data.getMTime() > 0) {
			holder.time.setText(DateUtils.formatDate(data.getMTime()));
			holder.time.setVisibility(View.VISIBLE);
		} else {
			holder.time.setVisibility(View.GONE);
		}
		showMimeIcon(position, holder.icon);
		// Set on every bind, so the tag always matches the position last bound to this view.
		holder.background.setTag(position);
	}

	@Override
	public void onClick(View view) {
		// One listener serves the popup buttons and the row background, told apart by view id.
		switch (view.getId()) {
		case R.id.txtv_DownloadFile:
			download(view.getTag().toString());
			break;
		case R.id.txtv_download_cancel:
			popupWindow.dismiss();
			break;
		case R.id.relel_CompanyAudio_bg:
			showPopup(view);
			break;
		default:
			break;
		}

	}

	@Override
	public boolean onLongClick(View view) {

		switch (view.getId()) {
		case R.id.relel_CompanyAudio_bg:
			// With companyId 0 this test always fails, so those lists always offer collect and
			// never delete.
			if (companyId != 0 && companyId == CommonUtils.getUserId(context)) {
				confirmDelete((Integer) view.getTag());
			} else {
				confirmCollect((Integer) view.getTag());
			}
			break;
		default:
			break;
		}
		// Returning true consumes the long press, so the framework does not deliver the row's
		// click on release.
		return true;
	}
}
