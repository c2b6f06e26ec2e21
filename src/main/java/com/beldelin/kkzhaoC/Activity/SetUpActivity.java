/*
 * Builds the settings screen: a title bar, a row per feature with its own listener object, a
 * logout button, and two on/off switches seeded from stored flags. The font-size choice spreads
 * over three methods that share the "textSize" key in the user preferences. showFontSizePopup
 * builds the popup once and then reuses it. updateTextSizeColors marks the stored choice in
 * orange, and onClick saves the tapped choice through saveTextSize and dismisses the popup. The
 * popup's text views are set only when the popup is first built, so the colour update must not run
 * before that.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.SwitchView;
import com.beldelin.kkzhaoC.widget.TitleBar;

public class SetUpActivity extends BaseActivity implements View.OnClickListener {

	private SwitchView picTextCacheSwitch;

	private LinearLayout textSizeLayout;

	private LinearLayout updateLayout;

	private SwitchView refreshSwitch;

	/**
	 * Null until the first showFontSizePopup call, which creates it together with the five
	 * text-view fields; later calls reuse it.
	 */
	PopupWindow fontSizePopup;

	private TextView smallTextView;

	private TextView normalTextView;

	private TextView bigTextView;

	private TextView superBigTextView;

	private TextView biggerTextView;

	SharedPreferences prefs;

	private LinearLayout changePasswordLayout;

	private LinearLayout adviceLayout;

	private LinearLayout helpLayout;

	private LinearLayout aboutUsLayout;

	private LinearLayout clearLayout;

	private LinearLayout settingFunctionLayout;

	private Button logoutButton;
	/**
	 * 文字大小存到文件中
	 * 
	 * @param size
	 */
	private void saveTextSize(int size) {
		SharedPreferences prefs = CommonUtils.getUserPrefs(this);
		Editor editor = prefs.edit();
		// Sizes are stored as an index from 0 to 4; any other value matches no case, and the
		// commit below then writes nothing new.
		switch (size) {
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
		default:
			break;
		}
		// commit writes at once and returns after the change is stored, so the value is in place
		// for the next read by updateTextSizeColors.
		editor.commit();
	}

	/**
	 * 显示：选择字体大小的Popup
	 * 
	 * @param v
	 */
	void showFontSizePopup(View v) {
		// The popup and its views are made once; all five choices share this activity as their
		// click listener, and onClick tells them apart by id.
		if (fontSizePopup == null) {
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View outerView = layoutInflater.inflate(R.layout.infoflowwebtext_fontsize_popupwindow, null);
			final View allLayout = outerView.findViewById(R.id.linel_fontsize);
			smallTextView = (TextView) outerView.findViewById(R.id.txtv_fontsize_small);
			smallTextView.setOnClickListener(this);
			normalTextView = (TextView) outerView.findViewById(R.id.txtv_fontsize_normal);
			normalTextView.setOnClickListener(this);
			bigTextView = (TextView) outerView.findViewById(R.id.txtv_fontsize_big);
			bigTextView.setOnClickListener(this);
			superBigTextView = (TextView) outerView.findViewById(R.id.txtv_fontsize_superbig);
			superBigTextView.setOnClickListener(this);
			biggerTextView = (TextView) outerView.findViewById(R.id.txtv_fontsize_bigerzhanbiger);
			biggerTextView.setOnClickListener(this);
			// Touches on the outer view go to FontSizeOutsideTouchListener, which also receives
			// the inner choice layout allLayout.
			outerView.setOnTouchListener(new FontSizeOutsideTouchListener(this, allLayout));
			int popuWidthTemp = getResources().getDimensionPixelSize(R.dimen.infoflow_lsv_item_applyjobstate_popupwindow_width);
			// The last argument makes the popup focusable; its first width comes from a dimension
			// resource, but each show below resets it.
			fontSizePopup = new PopupWindow(outerView, popuWidthTemp, LayoutParams.WRAP_CONTENT, true);
		}
		// Runs on every show, so the orange mark follows the stored index even after a change made
		// on an earlier show.
		updateTextSizeColors();
		fontSizePopup.setFocusable(true);
		fontSizePopup.setOutsideTouchable(true);
		// On older platform versions a popup dismisses on an outside touch only when it has a
		// background drawable, hence the empty BitmapDrawable.
		fontSizePopup.setBackgroundDrawable(new BitmapDrawable());
		WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// 控件位置计算：
		final int xPos = manager.getDefaultDisplay().getWidth() / 2 - fontSizePopup.getWidth() / 2;
		Logger.debug("BELDELIN", "xPos:" + xPos);
		// Both sizes become MATCH_PARENT, so the popup covers the window, and showAtLocation with
		// Gravity.CENTER and zero offsets centres it.
		fontSizePopup.setWidth(LayoutParams.MATCH_PARENT);
		fontSizePopup.setHeight(LayoutParams.MATCH_PARENT);
		fontSizePopup.showAtLocation(v, Gravity.CENTER, 0, 0);
	}

	/**
	 * 初始化自定义的标题栏
	 */
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this);
		titleBar.setTitle("设置");
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new CloseClickListener(this));
	}

	private void initData() {
	}

	/**
	 * 依据下标更新用户选中的字体文字大小的颜色效果
	 */
	private void updateTextSizeColors() {
		// Index 2 is the default when nothing is stored, which marks the normal choice. Indexes
		// map to views as 0 big, 1 small, 2 normal, 3 superBig and 4 bigger, the same map onClick
		// uses when saving; any other stored value leaves the colours unchanged.
		switch (CommonUtils.getUserPrefs(this).getInt("textSize", 2)) {
		case 0:
			smallTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			normalTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			bigTextView.setTextColor(getResources().getColor(R.color.common_orange_Text));
			superBigTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			biggerTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			break;
		case 1:
			smallTextView.setTextColor(getResources().getColor(R.color.common_orange_Text));
			normalTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			bigTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			superBigTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			biggerTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			break;
		case 2:
			smallTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			normalTextView.setTextColor(getResources().getColor(R.color.common_orange_Text));
			bigTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			superBigTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			biggerTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			break;
		case 3:
			smallTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			normalTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			bigTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			superBigTextView.setTextColor(getResources().getColor(R.color.common_orange_Text));
			biggerTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			break;
		case 4:
			smallTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			normalTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			bigTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			superBigTextView.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			biggerTextView.setTextColor(getResources().getColor(R.color.common_orange_Text));
			break;
		default:
			break;
		}
	}

	/**
	 * Binds each settings row to its own listener object built with this activity; the rows come
	 * from activity_setup, so setContentView must run first.
	 */
	public void initViews8() {
		changePasswordLayout = (LinearLayout) findViewById(R.id.Liner_Change_password);
		changePasswordLayout.setOnClickListener(new ChangePasswordClickListener(this));

		adviceLayout = (LinearLayout) findViewById(R.id.Liner_advice);
		adviceLayout.setOnClickListener(new SendInfoOpenListener(this));

		helpLayout = (LinearLayout) findViewById(R.id.Liner_help);
		helpLayout.setOnClickListener(new HelpOpenListener(this));

		aboutUsLayout = (LinearLayout) findViewById(R.id.Liner_about_us);
		aboutUsLayout.setOnClickListener(new AboutUsOpenListener(this));

		clearLayout = (LinearLayout) findViewById(R.id.Linear_clear);
		clearLayout.setOnClickListener(new ClearCacheClickListener(this));

		settingFunctionLayout = (LinearLayout) findViewById(R.id.Linear_SettingFunction);
		settingFunctionLayout.setOnClickListener(new NewMessageTipsClickListener(this));

		textSizeLayout = (LinearLayout) findViewById(R.id.Linear_textsize);
		textSizeLayout.setOnClickListener(new SetUpOptionClickListener(this));

		updateLayout = (LinearLayout) findViewById(R.id.Liner_Update);
		updateLayout.setOnClickListener(new UpdateCheckClickListener(this));
	}

	@Override
	public void onClick(View v) {
		// The saved index for each choice follows the map in updateTextSizeColors, so tapping the
		// big choice stores 0, not 3. Dismiss runs before the save, so the new mark appears only
		// the next time the popup is shown.
		switch (v.getId()) {
		case R.id.txtv_fontsize_small:
			fontSizePopup.dismiss();
			saveTextSize(1);
			break;
		case R.id.txtv_fontsize_normal:
			fontSizePopup.dismiss();
			saveTextSize(2);
			break;
		case R.id.txtv_fontsize_big:
			fontSizePopup.dismiss();
			saveTextSize(0);
			break;
		case R.id.txtv_fontsize_superbig:
			fontSizePopup.dismiss();
			saveTextSize(3);
			break;
		case R.id.txtv_fontsize_bigerzhanbiger:
			fontSizePopup.dismiss();
			saveTextSize(4);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setup);
		// 初始化自定义标题栏
		initTitleBar();
		// 初始化界面数据
		initData();
		// 功能块的设置初始化
		initViews8();
		// Kept in the prefs field; the switches below read getPreferences, and the text size reads
		// getUserPrefs instead.
		prefs = CommonUtils.getConfigPrefs(this);
		logoutButton = (Button) findViewById(R.id.btn_logout);
		logoutButton.setOnClickListener(new LogoutClickListener(this));

		picTextCacheSwitch = (SwitchView) findViewById(R.id.SwitchView_PicTextCache);
		// Each switch shows its saved flag (the knob) and holds the inverse, as the listeners expect.
		boolean cacheOn = CommonUtils.getPreferences(this).getBoolean("picTextCache", true);
		// A stored true gives setSwitchP(true) and setIsTrunOn(false); both flags default to true
		// when unset.
		picTextCacheSwitch.setSwitchP(cacheOn);
		picTextCacheSwitch.setIsTrunOn(!cacheOn);
		picTextCacheSwitch.setOnCheckedChangeListener(new PicTextCacheSwitchListener(this));

		refreshSwitch = (SwitchView) findViewById(R.id.SwitchView_refresh);
		boolean refreshOn = CommonUtils.getPreferences(this).getBoolean("positionRefresh", true);
		refreshSwitch.setSwitchP(refreshOn);
		refreshSwitch.setIsTrunOn(!refreshOn);
		// The refresh switch follows the same pattern, keyed by "positionRefresh".
		refreshSwitch.setOnCheckedChangeListener(new PositionRefreshSwitchListener(this));
	}

}
