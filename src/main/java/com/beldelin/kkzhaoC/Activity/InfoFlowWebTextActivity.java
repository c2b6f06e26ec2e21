/*
 * Shows one info item's web page in a WebView, with a title-bar menu for forwarding, sharing,
 * changing the font size and reloading. initViews reads the serialized InfoItem from the launching
 * intent's extras and loads its view URL; every later action reads that same infoItem field. The
 * right title icon opens the transfer popup, and each of its entries dismisses it and then opens
 * the dialog, share or font popup, starts a background task, or reloads. The font level is kept in
 * the user preferences under "textSize": setTextSizeLevel writes it, and getWebTextSize and
 * updateFontSizeColors read it back. Forwarding to a contact goes through SelectContactActivity
 * with request code 20, then onActivityResult, then the dialog popup, then the confirm button; the
 * scroll position is reported on back press and on destroy.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebSettings.TextSize;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.ChatRecords;
import com.beldelin.kkzhaoC.bean.EmailNotice;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.VarargsCallback;
import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.qq.QQShare;
import com.beldelin.kkzhaoC.qq.QQShareContent;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.wechat.ShareContent;
import com.beldelin.kkzhaoC.wechat.WeChatShare;
import com.beldelin.kkzhaoC.weibo.SinaWeiboShareSender;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnClickListener so that one onClick switch serves the title bar, the center label and
 * the buttons of all four popups; the Weibo Response interface receives share results through
 * onResponse.
 */
public class InfoFlowWebTextActivity extends BaseActivity implements OnClickListener, VarargsCallback, com.sina.weibo.sdk.api.share.IWeiboHandler.Response {

	TitleBar titleBar;
	ImageView loadingView;
	private TextView centerInfoView;
	PopupWindow transferPopup;
	PopupWindow dialogPopup;
	PopupWindow sharePopup;
	PopupWindow fontSizePopup;
	private TextView fontSizeSmallView, fontSizeNormalView, fontSizeBigView, fontSizeSuperBigView, fontSizeBiggerView;
	WebView webView;

	/**
	 * Filled with the recipient's id, nickname and portrait fid only by onActivityResult for
	 * request 20; the confirm button then copies them into the forwarded ChatRecords.
	 */
	private long corpId = 0;
	private String companyName;
	String corpPortraitFid;
	private com.tencent.mm.sdk.openapi.IWXAPI wxApi;
	/**
	 * Set in initViews only when the intent carries extras, and left null otherwise.
	 */
	InfoItem infoItem;
	boolean pendingLoad = false;
	private com.sina.weibo.sdk.api.share.IWeiboShareAPI weiboApi = null;
	/**
	 * The handler gets this activity; onClick posts message 2 to it after a delay when the center
	 * label is tapped.
	 */
	Handler messageHandler = new WebTextHandler(this);

	/**
	 * Stores a level from 0 to 4 and applies it to the WebView at once; getWebTextSize turns the
	 * stored level into a WebView TextSize.
	 */
	private void setTextSizeLevel(int level) {
		Editor editor = CommonUtils.getUserPrefs(InfoFlowWebTextActivity.this).edit();
		switch (level) {
		case 0:
			editor.putInt("textSize", 0);
			break;
		case 1:
			editor.putInt("textSize", 1);
			break;
		case 2:
			editor.putInt("textSize", 2);
			break;
		case 3:
			editor.putInt("textSize", 3);
			break;
		case 4:
			editor.putInt("textSize", 4);
			break;
		// A level outside 0 to 4 writes nothing, but the commit and re-apply below still run with
		// the value already stored.
		default:
			break;
		}
		editor.commit();
		// Re-reads the preference just committed, so the page changes size without being reloaded.
		webView.getSettings().setTextSize(getWebTextSize());
	}

	/**
	 * The layout and its listeners are inflated only on the first call, and the same PopupWindow
	 * is reused afterwards.
	 */
	private void showTransferPopup(View view) {
		if (transferPopup == null) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.infoflowwebtext_transfer_popupwindow, null);
			TextView txtvMessage = (TextView) layout.findViewById(R.id.txtv_transfer_message);
			txtvMessage.setOnClickListener(this);
			TextView txtvDialog = (TextView) layout.findViewById(R.id.txtv_transfer_dialog);
			txtvDialog.setOnClickListener(this);
			TextView txtvTransferShareto = (TextView) layout.findViewById(R.id.txtv_transfer_shareto);
			txtvTransferShareto.setOnClickListener(this);
			TextView txtvTransferFontsize = (TextView) layout.findViewById(R.id.txtv_transfer_fontsize);
			txtvTransferFontsize.setOnClickListener(this);
			TextView txtvTransferReload = (TextView) layout.findViewById(R.id.txtv_transfer_reload);
			txtvTransferReload.setOnClickListener(this);
			layout.setOnTouchListener(new WebTextViewTouchListener(this, txtvMessage, txtvTransferReload));
			transferPopup = new PopupWindow(layout, getResources().getDimensionPixelSize(R.dimen.infoflow_lsv_item_applyjobstate_popupwindow_width),
					LayoutParams.WRAP_CONTENT, true);
		}
		transferPopup.setFocusable(true); // 设置PopupWindow可获得焦点
		transferPopup.setOutsideTouchable(true); // 设置PopupWindow可触摸补充区域
		transferPopup.setBackgroundDrawable(new BitmapDrawable()); // 这个是为了点击“返回Back”
																	// 也能使其消失，并且并不会影响你的背景
		Logger.log("APPLOG", "xPos:" + (((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2 - transferPopup.getWidth() / 2));
		// The width and height are set to MATCH_PARENT before each show, so the dimension-based
		// width from the constructor only feeds the logged xPos; the full-screen layout's touch
		// listener receives taps outside the menu.
		transferPopup.setWidth(LayoutParams.MATCH_PARENT);
		transferPopup.setHeight(LayoutParams.MATCH_PARENT);
		transferPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
	}

	/**
	 * Built once like the transfer popup; the five size labels are kept in fields so
	 * updateFontSizeColors can recolor them every time the popup opens.
	 */
	private void showFontSizePopup(View view) {
		if (fontSizePopup == null) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.infoflowwebtext_fontsize_popupwindow, null);
			View linelFontSize = layout.findViewById(R.id.linel_fontsize);
			fontSizeSmallView = (TextView) layout.findViewById(R.id.txtv_fontsize_small);
			fontSizeSmallView.setOnClickListener(this);
			fontSizeNormalView = (TextView) layout.findViewById(R.id.txtv_fontsize_normal);
			fontSizeNormalView.setOnClickListener(this);
			fontSizeBigView = (TextView) layout.findViewById(R.id.txtv_fontsize_big);
			fontSizeBigView.setOnClickListener(this);
			fontSizeSuperBigView = (TextView) layout.findViewById(R.id.txtv_fontsize_superbig);
			fontSizeSuperBigView.setOnClickListener(this);
			fontSizeBiggerView = (TextView) layout.findViewById(R.id.txtv_fontsize_bigerzhanbiger);
			fontSizeBiggerView.setOnClickListener(this);
			layout.setOnTouchListener(new WebTextPopupTouchListener(this, linelFontSize));
			fontSizePopup = new PopupWindow(layout, getResources().getDimensionPixelSize(R.dimen.infoflow_lsv_item_applyjobstate_popupwindow_width),
					LayoutParams.WRAP_CONTENT, true);
		}
		// Runs before showing, so the highlighted label always matches the stored level, including
		// one changed since the popup was built.
		updateFontSizeColors();
		fontSizePopup.setFocusable(true); // 设置PopupWindow可获得焦点
		fontSizePopup.setOutsideTouchable(true); // 设置PopupWindow可触摸补充区域
		fontSizePopup.setBackgroundDrawable(new BitmapDrawable()); // 这个是为了点击“返回Back”
																	// 也能使其消失，并且并不会影响你的背景
		Logger.log("APPLOG", "xPos:" + (((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2 - fontSizePopup.getWidth() / 2));
		fontSizePopup.setWidth(LayoutParams.MATCH_PARENT);
		fontSizePopup.setHeight(LayoutParams.MATCH_PARENT);
		fontSizePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
	}

	// Dialog弹出框
	private void showDialogPopup(View view) {
		// Unlike the other popups, this one is inflated again on every call, so the title,
		// abstract, thumbnail and corporate fields always reflect the current infoItem and the
		// contact just picked.
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.infoflowwebtext_dialog_popupwindow, null);
		View relelPopup = layout.findViewById(R.id.relel_infoflowwebtext_dialog);

		Button btnDialogSend = (Button) layout.findViewById(R.id.btn_infoflowwebtext_confirm);
		btnDialogSend.setOnClickListener(this);
		Button btnDialogCancel = (Button) layout.findViewById(R.id.btn_infoflowwebtext_cancle);
		btnDialogCancel.setOnClickListener(this);
		ImageView portraitView = (ImageView) layout.findViewById(R.id.imgv_company_HeadPicture);
		Logger.log("APPLOG", "portraitFID为：" + corpPortraitFid);
		// A cached bitmap is shown right away; on a miss, the file path is requested
		// asynchronously and WebAvatarCallback receives the result for portraitView.
		if (!StringUtils.isEmpty(corpPortraitFid)) {
			Bitmap bitmap = ImageCache.getInstance(this.getApplicationContext()).get(corpPortraitFid, 0);
			if (bitmap != null)
				portraitView.setImageBitmap(bitmap);
			else
				BeldeLinService.getFilePath(corpPortraitFid, 0, new WebAvatarCallback(this, portraitView));
		}

		TextView infoTitleView = (TextView) layout.findViewById(R.id.txtv_webshow_Title);
		// A null title or abstract is replaced by an empty string, so the view never keeps
		// leftover text from the layout.
		if (infoItem.getTitle() != null)
			infoTitleView.setText(infoItem.getTitle());
		else
			infoTitleView.setText("");

		TextView infoAbstractView = (TextView) layout.findViewById(R.id.txtv_webshow_Abstract);
		if (infoItem.getAbstract() != null)
			infoAbstractView.setText(infoItem.getAbstract());
		else
			infoAbstractView.setText("");

		ImageView infoThumbnailView = (ImageView) layout.findViewById(R.id.imgv_webshow_Thumbnail);
		// The thumbnail is only requested when the item has a portrait fid; otherwise the image
		// view keeps whatever the layout defines.
		if (!StringUtils.isEmpty(infoItem.getPortraitFID()))
			BeldeLinService.getFilePath(infoItem.getPortraitFID(), 0, new WebPortraitCallback(this, infoThumbnailView));

		TextView companyNameView = (TextView) layout.findViewById(R.id.txtv_CompanyName);
		// companyName comes from onActivityResult and is passed to setText as is.
		companyNameView.setText(companyName);

		layout.setOnTouchListener(new WebDialogTouchListener(this, relelPopup));
		// The dialog popup is stored in a field because the confirm and cancel cases in onClick
		// dismiss it.
		dialogPopup = new PopupWindow(layout, getResources().getDimensionPixelSize(R.dimen.infoflow_lsv_item_applyjobstate_popupwindow_width),
				LayoutParams.WRAP_CONTENT, true);
		dialogPopup.setFocusable(true); // 设置PopupWindow可获得焦点
		dialogPopup.setOutsideTouchable(true); // 设置PopupWindow可触摸补充区域
		dialogPopup.setBackgroundDrawable(new BitmapDrawable()); // 这个是为了点击“返回Back”
																	// 也能使其消失，并且并不会影响你的背景
		Logger.log("APPLOG", "xPos:" + (((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2 - dialogPopup.getWidth() / 2));
		dialogPopup.setWidth(LayoutParams.MATCH_PARENT);
		dialogPopup.setHeight(LayoutParams.MATCH_PARENT);
		dialogPopup.showAtLocation(view, Gravity.CENTER, 0, 0); // 设置layout在PopupWindow中显示的位置
	}

	private void showSharePopup(View view) {
		if (sharePopup == null) {
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = layoutInflater.inflate(R.layout.common_share_popupwindow2, null);
			View linelShareContent = layout.findViewById(R.id.linel_Common_Share_Popupwindow);
			layout.setOnTouchListener(new WebMenuTouchListener(this, linelShareContent));
			TextView txtvShareToWx = (TextView) layout.findViewById(R.id.txtv_ShareToWeiXin);
			txtvShareToWx.setOnClickListener(this);
			TextView txtvShareToFriends = (TextView) layout.findViewById(R.id.txtv_ShareToFriends);
			txtvShareToFriends.setOnClickListener(this);
			TextView txtvShareToSinaWb = (TextView) layout.findViewById(R.id.txtv_ShareToSinaWeibo);
			txtvShareToSinaWb.setOnClickListener(this);
			TextView txtvShareToQq = (TextView) layout.findViewById(R.id.txtv_ShareToQQ);
			txtvShareToQq.setOnClickListener(this);
			TextView txtvShareToEmail = (TextView) layout.findViewById(R.id.txtv_ShareToEmail);
			txtvShareToEmail.setOnClickListener(this);
			TextView txtvShareCancel = (TextView) layout.findViewById(R.id.txtv_ShareCancel);
			txtvShareCancel.setOnClickListener(this);
			sharePopup = new PopupWindow(layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}
		sharePopup.setFocusable(true); // 设置PopupWindow可获得焦点
		sharePopup.setOutsideTouchable(true); // 设置PopupWindow可触摸补充区域
		sharePopup.setBackgroundDrawable(new BitmapDrawable()); // 这个是为了点击“返回Back”
																// 也能使其消失，并且并不会影响你的背景
		Logger.log("APPLOG", "xPos:" + (((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2 - sharePopup.getWidth() / 2));
		sharePopup.setWidth(LayoutParams.MATCH_PARENT);
		sharePopup.setHeight(LayoutParams.MATCH_PARENT);
		sharePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
	}

	/**
	 * Restores the item's saved scroll position. x is used unchanged, while y falls back to 0 when
	 * it is past the content height: with postY 5000 and a content height of 3000, the view
	 * scrolls to (x, 0).
	 */
	final void scrollToSavedPosition() {
		int x = infoItem.getPostX();
		Logger.log("APPLOG", "x为：" + x + "webv_WebContent.getMeasuredWidth()为：" + webView.getMeasuredWidth() + " webv_WebContent.getWidth()为："
				+ webView.getWidth());
		int y = infoItem.getPostY();
		if (y > webView.getContentHeight()) {
			y = 0;
			Logger.log("APPLOG", "private void scrollToLastPosition() {       \tif (y > webv_WebContent.getMeasuredHeight()"
					+ "&& webv_WebContent.getMeasuredHeight() > webv_WebContent.getHeight())");
		}
		Logger.log("APPLOG", "y为：" + y + "webv_WebContent.getMeasuredHeight()为：" + webView.getMeasuredHeight() + " webv_WebContent.getHeight()为："
				+ webView.getHeight() + "webv_WebContent.getContentHeight()" + webView.getContentHeight());
		webView.scrollTo(x, y);
	}

	/**
	 * Maps the stored level to a TextSize: 0 is NORMAL, 1 SMALLEST, 2 SMALLER, 3 LARGER, 4
	 * LARGEST, and any other value NORMAL. With no stored value, the default of 2 gives SMALLER,
	 * and the preferences are read again for each comparison.
	 */
	private TextSize getWebTextSize() {
		return CommonUtils.getUserPrefs(InfoFlowWebTextActivity.this).getInt("textSize", 2) == 0 ? TextSize.NORMAL : CommonUtils
				.getUserPrefs(InfoFlowWebTextActivity.this).getInt("textSize", 2) == 3 ? TextSize.LARGER : CommonUtils
				.getUserPrefs(InfoFlowWebTextActivity.this).getInt("textSize", 2) == 2 ? TextSize.SMALLER : CommonUtils
				.getUserPrefs(InfoFlowWebTextActivity.this).getInt("textSize", 2) == 4 ? TextSize.LARGEST : CommonUtils
				.getUserPrefs(InfoFlowWebTextActivity.this).getInt("textSize", 2) == 1 ? TextSize.SMALLEST : TextSize.NORMAL;
	}

	// 高亮当前选中的字号，其余使用普通颜色
	private void updateFontSizeColors() {
		// Uses the same default of 2 as getWebTextSize. Level 0 lights the "big" label, because
		// onClick stores 0 for that label and 2 for the "normal" one.
		switch (CommonUtils.getUserPrefs(this).getInt("textSize", 2)) {
		case 0:
			fontSizeSmallView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeNormalView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeBigView.setTextColor(getResources().getColor(R.color.common_orange_Text));
			fontSizeSuperBigView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeBiggerView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			break;
		case 1:
			fontSizeSmallView.setTextColor(getResources().getColor(R.color.common_orange_Text));
			fontSizeNormalView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeBigView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeSuperBigView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeBiggerView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			break;
		case 2:
			fontSizeSmallView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeNormalView.setTextColor(getResources().getColor(R.color.common_orange_Text));
			fontSizeBigView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeSuperBigView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeBiggerView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			break;
		case 3:
			fontSizeSmallView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeNormalView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeBigView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeSuperBigView.setTextColor(getResources().getColor(R.color.common_orange_Text));
			fontSizeBiggerView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			break;
		case 4:
			fontSizeSmallView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeNormalView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeBigView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeSuperBigView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			fontSizeBiggerView.setTextColor(getResources().getColor(R.color.common_orange_Text));
			break;
		// An unknown stored level leaves all five colors as they were.
		default:
			break;
		}
	}

	@Override
	public void onResponse(com.sina.weibo.sdk.api.share.BaseResponse response) {
		// Value 0 shows the success toast and 1 the cancel toast. Value 2 shows the failure toast
		// with response.errMsg appended. Any other value shows nothing.
		switch (response.errCode) {
		case 0:
			Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
			break;
		case 1:
			Toast.makeText(this, "取消分享", Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(this, "分享失败" + "Error Message: " + response.errMsg, Toast.LENGTH_LONG).show();
			break;
		}
	}

	@Override
	public void onCallback(Object... objs) {

	}

	@Override
	public void initViews() {
		// Registering here pairs with the finishActivity calls in onBackPressed and onDestroy.
		ActivityStack.getInstance().addActivity(this);
		titleBar = new TitleBar(this);

		titleBar.setLeftImage(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);

		loadingView = (ImageView) findViewById(R.id.imgv_WebViewLoading);

		titleBar.setTitleClickListener(this);
		titleBar.setRightIcon(R.drawable.webview_operation_icon);
		titleBar.setRightClickListener(this);

		centerInfoView = (TextView) findViewById(R.id.txtv_CenterInfo);
		centerInfoView.setOnClickListener(this);

		// initViews uses findViewById, so onCreate must call setContentView first.
		webView = (WebView) findViewById(R.id.webv_WebContent);
		Intent intent = getIntent();
		// The timeout goes into this activity's own intent, not into the WebView settings.
		intent.putExtra("loadUrlTimeoutValue", 60000);
		webView.setOnTouchListener(new WebTouchFlagListener(this));
		WebSettings ws = webView.getSettings();
		// Applies the stored size before the first load, so the page opens at the chosen level.
		ws.setTextSize(getWebTextSize());
		ws.setJavaScriptEnabled(true);
		ws.setBuiltInZoomControls(true);
		ws.setUseWideViewPort(true);
		ws.setLoadWithOverviewMode(true);

		// Both share APIs are registered here, before any share click can reach them, and onCreate
		// uses weiboApi right after this method returns.
		wxApi = com.tencent.mm.sdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		weiboApi = com.sina.weibo.sdk.api.share.WeiboShareSDK.createWeiboAPI(this, com.beldelin.kkzhaoC.weibo.SinaWeiboShareSender.APP_KEY);
		weiboApi.registerApp();

		Bundle curBundle = getIntent().getExtras();
		// When there are no extras, only a log entry is written and no page is loaded.
		if (curBundle != null) {
			infoItem = (InfoItem) curBundle.getSerializable("InfoItem");
			if (!StringUtils.isEmpty(infoItem.getTitle()))
				titleBar.setTitle(infoItem.getTitle());
			else
				titleBar.setTitle("正文");
			String strURL = infoItem.getViewURL();
			Logger.log("APPLOG", "InfoflowWebText的ViewUrl是：" + strURL);
			// The picture listener and page client both get this activity before loadUrl, so they
			// are in place for the first load.
			webView.setPictureListener(new WebPictureListener(this));
			webView.setWebViewClient(new WebPageClient(this));
			webView.loadUrl(strURL);
		} else
			Logger.log("APPLOG", "InfoFlowWebTextActivity没有传入正确的数据");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results without data are ignored, and super is only called when data is present.
		if (data != null) {
			switch (requestCode) {
			// Code 20 matches the startActivityForResult call in the transfer-dialog case of
			// onClick.
			case 20:
				corpId = data.getLongExtra("CurrentCorpCorpid", 0);
				companyName = data.getStringExtra("CurrentCorpNickName");
				corpPortraitFid = data.getStringExtra("CurrentCorpHeadpictureFid");
				// A missing id gives 0, so the dialog opens only when a contact was actually
				// picked; centerInfoView serves as its anchor.
				if (corpId > 0)
					showDialogPopup(centerInfoView);
				break;
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// Reports the item's Cid and current scroll offsets back to the caller with result code
		// 400; the activity is finished through ActivityStack rather than through the default back
		// handling.
		Intent intent = new Intent();
		intent.putExtra("Cid", infoItem.getCID());
		intent.putExtra("ScrollX", webView.getScrollX());
		intent.putExtra("ScrollY", webView.getScrollY());
		setResult(400, intent);
		ActivityStack.getInstance().finishActivity(this);
	}

	@Override
	public void onClick(View v) {
		// Every share entry dismisses the share popup before sending, and every font entry
		// dismisses the font popup before storing the new level.
		switch (v.getId()) {
		case R.id.imgv_LeftInfo:
			onBackPressed();
			break;
		case R.id.imgv_RightInfo:
			showTransferPopup(v);
			break;
		case R.id.txtv_ShareToWeiXin:
			sharePopup.dismiss();
			// The WeChat friend, WeChat timeline and Weibo cases fill ShareContent the same way,
			// with id 0 and type 0, and differ only in the sender they call.
			ShareContent content = new ShareContent();
			content.setDescription(this.infoItem.getAbstract());
			content.setPictureFid(this.infoItem.getIconFID());
			content.setId(0L);
			content.setType(0);
			content.setUrl(this.infoItem.getShareURL());
			content.setTitle(this.infoItem.getTitle());
			WeChatShare.shareToFriend(this, content);
			Logger.log("APPLOG", "txtv_ShareToWeiXin发送信息到微信好友完成");
			break;
		case R.id.txtv_ShareToFriends:
			sharePopup.dismiss();
			ShareContent content2 = new ShareContent();
			content2.setDescription(this.infoItem.getAbstract());
			content2.setPictureFid(this.infoItem.getIconFID());
			content2.setId(0L);
			content2.setType(0);
			content2.setUrl(this.infoItem.getShareURL());
			content2.setTitle(this.infoItem.getTitle());
			WeChatShare.shareToTimeline(this, content2);
			Logger.log("APPLOG", "txtv_ShareToWeiXin发送信息到朋友圈完成");
			break;
		case R.id.txtv_ShareToSinaWeibo:
			sharePopup.dismiss();
			ShareContent content3 = new ShareContent();
			content3.setDescription(this.infoItem.getAbstract());
			content3.setPictureFid(this.infoItem.getIconFID());
			content3.setId(0L);
			content3.setType(0);
			content3.setUrl(this.infoItem.getShareURL());
			content3.setTitle(this.infoItem.getTitle());
			SinaWeiboShareSender.share(this, content3);
			break;
		case R.id.txtv_ShareToQQ:
			sharePopup.dismiss();
			QQShareContent qqcontent = new QQShareContent();
			qqcontent.setAppName("示例应用");
			qqcontent.setPictureFid(this.infoItem.getIconFID());
			qqcontent.setImageUrl("");
			qqcontent.setId(0L);
			qqcontent.setType(0);
			qqcontent.setDescription(this.infoItem.getAbstract());
			qqcontent.setUrl(this.infoItem.getShareURL());
			qqcontent.setTitle(this.infoItem.getTitle());
			QQShare.share(this, qqcontent);
			break;
		case R.id.txtv_ShareToEmail:
			sharePopup.dismiss();
			Map<String, Object> objs11 = new HashMap<String, Object>();

			EmailNotice emailnotice = new EmailNotice();
			emailnotice.setEmail("tester@mail.example");
			emailnotice.setEmailTitle("邮件邮件");
			emailnotice.setEmailBody("哈哈哈，这个是邮件测试，测试测试，快来测试！");
			objs11.put("EmailNotice", emailnotice);
			Task task21 = new Task(1002174, objs11);
			BeldeLinService.addCallbackTask(task21, new WebEmailCallback(this));
			break;
		case R.id.txtv_ShareCancel:
			sharePopup.dismiss();
			break;
		case R.id.txtv_CenterInfo:
			// The tap is not handled here: message 2 reaches messageHandler 200 ms later.
			messageHandler.sendEmptyMessageDelayed(2, 200);
			break;
		case R.id.btn_infoflowwebtext_confirm:
			// sendTime and appChatID are both Unix seconds, so two forwards within the same second
			// get the same appChatID.
			if (infoItem != null) {
				Map<String, Object> objs4 = new HashMap<String, Object>();
				ChatRecords chat = new ChatRecords();
				chat.setRecvId(corpId);
				chat.setPortraitFID(corpPortraitFid);
				chat.setNickName(companyName);
				chat.setSendTime(System.currentTimeMillis() / 1000);
				chat.setMsgType(4);
				chat.setObjID(infoItem.getCID());
				chat.setTitle(infoItem.getTitle());
				chat.setAbstract(infoItem.getAbstract());
				chat.setInfoType(infoItem.getInfoType());
				chat.setIconFID(infoItem.getIconFID());
				chat.setAppChatID(System.currentTimeMillis() / 1000);
				// The whole ChatRecords is sent as one JSON string under the key "InfoItem", and
				// WebChatForwardCallback receives the task result.
				objs4.put("InfoItem", JSON.toJSONString(chat));
				Logger.log("APPLOG", "JSON.toJSONString(chat)" + JSON.toJSONString(chat));

				Task task4 = new Task(1002148, objs4);
				BeldeLinService.addCallbackTask(task4, new WebChatForwardCallback(this));
			} else
				Logger.log("APPLOG", "InfoFlowWebTextActivity传入的参数有误");
			// Runs whether or not infoItem was present, so the dialog always closes.
			dialogPopup.dismiss();
			break;
		case R.id.btn_infoflowwebtext_cancle:
			dialogPopup.dismiss();
			break;
		// Each label stores the level that getWebTextSize maps to its size, e.g. "small" stores 1,
		// which gives SMALLEST.
		case R.id.txtv_fontsize_small:
			fontSizePopup.dismiss();
			setTextSizeLevel(1);
			break;
		case R.id.txtv_fontsize_normal:
			fontSizePopup.dismiss();
			setTextSizeLevel(2);
			break;
		case R.id.txtv_fontsize_big:
			fontSizePopup.dismiss();
			setTextSizeLevel(0);
			break;
		case R.id.txtv_fontsize_superbig:
			fontSizePopup.dismiss();
			setTextSizeLevel(3);
			break;
		case R.id.txtv_fontsize_bigerzhanbiger:
			fontSizePopup.dismiss();
			setTextSizeLevel(4);
			break;
		case R.id.txtv_transfer_message:
			if (infoItem != null) {
				// Sends only the item's Cid; WebForwardCallback handles the outcome, and the popup
				// closes whether or not infoItem was present.
				Map<String, Object> objs = new HashMap<String, Object>();
				objs.put("Cid", infoItem.getCID());
				Task task = new Task(1002147, objs);
				BeldeLinService.addCallbackTask(task, new WebForwardCallback(this));
			}
			this.transferPopup.dismiss();
			break;
		case R.id.txtv_transfer_dialog:
			// The dialog popup is not opened here; it opens later from onActivityResult once a
			// contact comes back.
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), SelectContactActivity.class);
			startActivityForResult(intent, 20);
			this.transferPopup.dismiss();
			break;
		case R.id.txtv_transfer_shareto:
			this.transferPopup.dismiss();
			// centerInfoView is the anchor because the share popup fills the screen and is
			// centered anyway.
			showSharePopup(centerInfoView);
			break;
		case R.id.txtv_transfer_reload:
			this.transferPopup.dismiss();
			// Appends reload=1 and a seconds tick, e.g. "…?id=5" becomes
			// "…?id=5&reload=1&tick=1234567", so URLs from reloads in different seconds differ;
			// the view URL must already hold a query string for "&" to be valid.
			webView.loadUrl(infoItem.getViewURL() + "&reload=1" + "&tick=" + String.valueOf(System.currentTimeMillis() / 1000));
			break;
		case R.id.txtv_transfer_fontsize:
			// This case is the only one that checks transferPopup for null before dismissing it.
			if (this.transferPopup != null)
				this.transferPopup.dismiss();
			showFontSizePopup(v);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.common_infoflow_webview);
		initViews();
		// Only a recreated activity handles the Weibo response from the starting intent; later
		// responses arrive through onNewIntent.
		if (savedInstanceState != null) {
			weiboApi.handleWeiboResponse(getIntent(), this);
		}
	}

	@Override
	protected void onDestroy() {
		// Reports the Cid and current scroll offsets as a background task before teardown, so the
		// fields are read while the WebView still exists.
		Map<String, Object> objs2 = new HashMap<String, Object>();
		objs2.put("Cid", infoItem.getCID());
		objs2.put("ScrollX", webView.getScrollX());
		objs2.put("ScrollY", webView.getScrollY());
		Task task2 = new Task(1002149, objs2);
		BeldeLinService.addCallbackTask(task2, new WebEmptyCallback(this));
		// finishActivity runs after super.onDestroy, removing this activity from the stack that
		// initViews added it to.
		super.onDestroy();
		ActivityStack.getInstance().finishActivity(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		weiboApi.handleWeiboResponse(intent, this);
	}

}
