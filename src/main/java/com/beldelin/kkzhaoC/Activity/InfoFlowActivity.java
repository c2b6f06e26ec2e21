/*
 * Shows a pull-to-refresh, auto-load-more list of info items for the id passed in as
 * CurrentUcUcid. When that id equals the signed-in user's id, the page adds a filter popup, a
 * keyword search box, a send button and a favourites link, and it loads through loadInfoFlow using
 * the filter stored under MyPageFiltrate. For any other id it loads through loadCorpInfoFlow with
 * a fixed GetType of 0. Both loaders queue a Task on BeldeLinService: refresh starts from Cid 0,
 * and load-more pages from the CID of the last item in listdata. Results from child screens patch
 * items in place, and sent items get their server CID by AppCID through sentCids.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.InfoFlowAdapter;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.CommonListView;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 信息动态的活动页面
 * 
 */

public class InfoFlowActivity extends BaseActivity implements
		View.OnClickListener, OnRefreshListener, OnLoadListener {
	/**
	 * Backing list shared by reference with the adapter, so every change must be followed by
	 * adapter.notifyDataSetChanged(). Index 0 holds the newest item: sent items are inserted
	 * there, and load-more reads the last element as its paging CID.
	 */
	List<InfoItem> listdata;
	InfoFlowAdapter adapter;
	/**
	 * Compared with CommonUtils.getUserId on every refresh and load-more to choose between the two
	 * loaders; it stays 0 when the extra is missing.
	 */
	private long currentUcid = 0;
	/** Server CIDs of sent items whose reply came before the item reached the list, by AppCID. */
	private final Map<Long, Long> sentCids = new HashMap<Long, Long>();
	private TitleBar titlebar1;
	ImageView nomoreinfoflow;
	private ImageView search;
	//筛选PopupWindow下的控件
	private TextView allInfoFlow,aboutMeInfoFlow,myAttentionInfoFlow;
	/**
	 * 信息动态的筛选PopupWindow
	 */
	PopupWindow popupWindow;
	/**
	 * 信息动态的ListView
	 */
	CommonListView lsv_InfoFlow;

	private EditText edit_Common_InfoSearch;
	ImageView imgv_Common_InfoSearch;

	/**
	 * Shown only on the user's own page; hidden otherwise.
	 */
	private View inclu_Common_InfoSearch;

	private View linel_SendInfo;
	View linel_Common_InfoSearch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_infoflow);
		initViews();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// adapter is assigned in initViews, which onCreate calls, so it is set by the time the
		// activity is destroyed.
		adapter.release();
		ActivityStack.getInstance().removeActivity(this);

	}

	/**
	 * 初始化页面控件
	 */
	@Override
	public void initViews() {
		super.initViews();
		// Registered here and removed again in onDestroy.
		ActivityStack.getInstance().addActivity(this);
		titlebar1 = new TitleBar(this);
		titlebar1.setLeftImage(R.drawable.common_titlebar_return_icon);
		titlebar1.setLeftClickListener(this);

		nomoreinfoflow = (ImageView) findViewById(R.id.imgv_NoneInfoFlow);
		search=(ImageView) findViewById(R.id.imgv_Search_InfoFlow);
		search.setOnClickListener(this);
		
		inclu_Common_InfoSearch = findViewById(R.id.inclu_Common_InfoSearch);
		inclu_Common_InfoSearch = findViewById(R.id.inclu_Common_InfoSearch);
		imgv_Common_InfoSearch = (ImageView) findViewById(R.id.imgv_Common_InfoSearch);
		linel_Common_InfoSearch = findViewById(R.id.linel_Common_InfoSearch);
		linel_Common_InfoSearch.setOnClickListener(this);
		edit_Common_InfoSearch = (EditText) findViewById(R.id.edit_Common_InfoSearch);
		// 注册一个监听器
		edit_Common_InfoSearch.addTextChangedListener(new SearchTextWatcher(this));

		lsv_InfoFlow = (CommonListView) findViewById(R.id.lsv_InfoFlow);
		lsv_InfoFlow.setOnRefreshListener(this);
		lsv_InfoFlow.setOnLoadListener(this);
		lsv_InfoFlow.setCanLoadMore(true);
		lsv_InfoFlow.setCanRefresh(true);
		// With auto load-more on, reaching the end of the list can trigger onLoadMore without a
		// tap.
		lsv_InfoFlow.setAutoLoadMore(true);
		listdata = new ArrayList<InfoItem>();
		// The adapter is given the same list instance, so the in-place edits elsewhere in this
		// class show up after a notify.
		adapter = new InfoFlowAdapter(InfoFlowActivity.this, listdata);
		lsv_InfoFlow.setAdapter(adapter);

		linel_SendInfo = findViewById(R.id.linel_SendInfo);
		linel_SendInfo.setOnClickListener(this);

		// 如果是我的信息动态就判断是不是自己的动态 则要进行筛选 否则就没有筛选
		currentUcid = getIntent().getLongExtra("CurrentUcUcid", 0);
		// On the own page the title doubles as the filter trigger; updateFilterTitle then replaces
		// "全部" with the label of the stored filter (0, 1 or 2).
		if (currentUcid == CommonUtils.getUserId(this)) {
			titlebar1.setTitle("全部");
			titlebar1.setTitleDrawables(0, 0, R.drawable.common_status_vertical_arrow, 0);
			updateFilterTitle(CommonUtils.getUserPrefs(InfoFlowActivity.this).getInt(
					"MyPageFiltrate", 0));
			titlebar1.setTitleClickListener(this);
			titlebar1.setRightText("我的收藏");
			titlebar1.setRightClickListener(this);
			search.setVisibility(View.GONE);
			inclu_Common_InfoSearch.setVisibility(View.VISIBLE);
			linel_SendInfo.setVisibility(View.VISIBLE);
		} else {
			titlebar1.setTitle("信息动态");
			inclu_Common_InfoSearch.setVisibility(View.GONE);
			search.setVisibility(View.GONE);
			linel_SendInfo.setVisibility(View.GONE);
		}
		// Placed last so the list, the adapter and the title state are all set before the first
		// load starts.
		lsv_InfoFlow.autoRefresh();

	}

	
	/**
	 * 
	 * @description 加载信息动态
	 * @param cid 最后一条信息动态的Cid
	 * @param priority 列表标志，刷新为1，加载更多为0
	 * @param keyWords 搜索的关键字
	 * @param showMsg 是否显示提示内容
	 * @param msgContent 提示的内容
	 */
	private void loadInfoFlow(long cid,int priority,String keyWords,
			boolean showMsg, int msgContent) {
		Map<String, Object> params =new HashMap<String,Object>();
		params.put("Cid", cid);
		params.put("CListFlag",priority);
		// Read from preferences on every call, so a filter saved by applyFilter applies to the
		// very next request.
		params.put("GetType", CommonUtils.getUserPrefs(InfoFlowActivity.this).getInt("MyPageFiltrate", 0));
		// Page size of 20 items per request.
		params.put("GetNum", 20);
		//用来做关键字搜索的
		params.put("KeyWords",keyWords);
		Task task =new Task(1002124,params);
		// The callback receives showMsg and msgContent. Refresh passes true with the load-failed
		// string; load-more passes false with the no-more-data string.
		BeldeLinService.addCallbackTask(task, new InfoFlowCallback(this,showMsg,msgContent));
	}

	@Override
	public void onLoadMore() {
		// Example: if the last of 3 items has CID 857, the next page is requested with Cid 857 and
		// CListFlag 0. An empty list requests from Cid 0.
		long cid=0;
		if(listdata!=null && listdata.size()>0){
			cid=listdata.get(listdata.size()-1).getCID();
		}
		if (currentUcid == CommonUtils.getUserId(this)) {
			loadInfoFlow(cid, 0, "", false,R.string.common_nomore_data);
		}else {	
			loadCorpInfoFlow(cid, 0, "", false, R.string.common_nomore_data);
		}
	}

	@Override
	public void onRefresh() {
		// Refresh always restarts from Cid 0 with CListFlag 1, whichever loader is used.
		if (currentUcid == CommonUtils.getUserId(this)) {
			loadInfoFlow(0, 1, "", true, R.string.common_getdata_failed);
		}else {
			loadCorpInfoFlow(0,1,"", true, R.string.common_getdata_failed);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result 20 carries a newly sent item, which goes to the top of the list. Its CID comes
		// from the 1002125 reply, which matches on AppCid (kept in sentCids if it came first).
		if (resultCode == 20) {
			InfoItem infoItem=(InfoItem) data.getExtras().getSerializable("InfoItem");
			// remove() returns the CID when the send reply arrived first, and also drops that
			// entry. A null result means the reply has not come yet, and onCallback will set the
			// CID once it finds this item by AppCid.
			Long sentCid = sentCids.remove(infoItem.getAppCid());
			if (sentCid != null) {
				infoItem.setCID(sentCid);
			}
			listdata.add(0, infoItem);//把发送的最新消息插入到List的第一条
			adapter.notifyDataSetChanged();
			Logger.info("BELDELIN", "信息的内容是："+infoItem.getInfoBody()+"infoItem为"+JSON.toJSONString(infoItem));
			nomoreinfoflow.setVisibility(View.GONE);//把无数据显示隐藏掉
		}
		
		if (resultCode == 221) {
			// 刷新界面的时候，讨论数量的变化
			 listdata.get(data.getIntExtra("Position", 0)).setCmtNum(data.getLongExtra("CmtNum", 0));
			adapter.notifyDataSetChanged();
		}

		if (resultCode == 400) {
			if (listdata != null) {
				// 把传回来的滚动位置设置在对应的InfoItem上面
				for (int i = 0; i < listdata.size(); i++) {
					if(listdata.get(i).getCID() == data.getLongExtra("Cid", 0)){	
						listdata.get(i).setPostX(data.getIntExtra("ScrollX", 0));
						listdata.get(i).setPostY(data.getIntExtra("ScrollY", 0));
						break;
					}
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgv_Search_InfoFlow:
			Intent intent1 = new Intent();
			intent1.setClass(this, SearchInfoFlowActivity.class);
			startActivity(intent1);
			overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
			break;
		case R.id.linel_SendInfo:
			Intent intent = new Intent();
			intent.putExtra("FromWhere", 0); // 表示是通过信息动态点进去的
			intent.setClass(this, SendInfoActivity.class);
			// The sent item comes back through onActivityResult, which checks resultCode 20 and
			// ignores the request code.
			startActivityForResult(intent, 101);
			break;
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(this);
			break;
		case R.id.btn_RightInfo: // 点收藏转到收藏列表
			Intent intent2 = new Intent();
			intent2.setClass(this, CollectActivity.class);
			startActivity(intent2);
			break;

		case R.id.linel_Common_InfoSearch:
			// An empty keyword only shows a toast; any other text opens the search screen with
			// that keyword.
			if(StringUtils.isEmpty(edit_Common_InfoSearch.getText().toString())){
				Toast.makeText(InfoFlowActivity.this.getApplicationContext(),
						"请先输入关键字", 2000).show();
			}else{
				Intent intent3=new Intent();
				intent3.setClass(InfoFlowActivity.this, SearchInfoFlowActivity.class);
				intent3.putExtra("KeyWord", edit_Common_InfoSearch.getText().toString());
				startActivity(intent3);
				overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
			}
			break;

		case R.id.txtv_CenterInfo:
		case R.id.linel_CenterInfo:
			// Both the title text and its container open the same popup.
			showFilterPopup(v);
			break;
		case R.id.txtv_AllInfoFlow:
			// These three views exist only inside the popup that showFilterPopup builds, so
			// popupWindow is already set when they are clicked.
			popupWindow.dismiss();
			applyFilter(0);
			break;
		case R.id.txtv_AboutMeInfoFlow:
			popupWindow.dismiss();
			applyFilter(1);
			break;
		case R.id.txtv_MyAttentionInfoFlow:
			popupWindow.dismiss();
			applyFilter(2);
			break;
		}
	}
	
	/**
	 * @description 处理筛选PopupWindow
	 * @param v 筛选的控件
	 */
	private void showFilterPopup(View v){
		// Read on each opening so the check marks match the filter currently stored.
		int filtrate = CommonUtils.getUserPrefs(InfoFlowActivity.this).getInt(
				"MyPageFiltrate", 0);

		// The popup and its three option views are built once and then reused; the TextView fields
		// are only assigned here.
		if (popupWindow == null) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view1 = inflater.inflate(
					R.layout.infoflow_filtrate_popupwindow2, null);
			View popview = (View) view1
					.findViewById(R.id.linel_Common_InfoFlow_Popupwindow);// popupWindow触摸之外要消失的范围
			view1.setOnTouchListener(new InfoFlowPopupTouchListener(this,popview));
			// 点击刷选之后显示选中的项目
			allInfoFlow = (TextView) view1.findViewById(R.id.txtv_AllInfoFlow);
			allInfoFlow.setOnClickListener(this);
			aboutMeInfoFlow = (TextView) view1
					.findViewById(R.id.txtv_AboutMeInfoFlow);
			aboutMeInfoFlow.setOnClickListener(this);
			myAttentionInfoFlow = (TextView) view1
					.findViewById(R.id.txtv_MyAttentionInfoFlow);
			myAttentionInfoFlow.setOnClickListener(this);

			popupWindow = new PopupWindow(view1, getResources().getDimensionPixelSize(R.dimen.infoflow_lsv_item_applyjobstate_popupwindow_width),
					LayoutParams.WRAP_CONTENT, true);
		}

		// Exactly one of the three options gets the orange colour and the check-on icon, and the
		// other two get gray with check-off. A value outside 0–2 leaves the styling from the last
		// opening.
		if (filtrate == 0) {
			allInfoFlow.setTextColor(getResources().getColor(
					R.color.common_orange_Text));
			allInfoFlow
			.setCompoundDrawablesWithIntrinsicBounds(
					0,
					0,
					R.drawable.common_list_check_on_icon,
					0);
			aboutMeInfoFlow.setTextColor(getResources().getColor(
					R.color.common_CenterGray_Text));
			aboutMeInfoFlow.setCompoundDrawablesWithIntrinsicBounds(
					0,
					0,
					R.drawable.common_list_check_off_icon,
					0);
			myAttentionInfoFlow.setTextColor(getResources().getColor(
					R.color.common_CenterGray_Text));
			myAttentionInfoFlow.setCompoundDrawablesWithIntrinsicBounds(
					0,
					0,
					R.drawable.common_list_check_off_icon,
					0);
			Logger.info("BELDELIN", "全部");
		} else if (filtrate == 1) {
			allInfoFlow.setTextColor(getResources().getColor(
					R.color.common_CenterGray_Text));
			allInfoFlow.setCompoundDrawablesWithIntrinsicBounds(
					0,
					0,
					R.drawable.common_list_check_off_icon,
					0);
			aboutMeInfoFlow.setTextColor(getResources().getColor(
					R.color.common_orange_Text));
			aboutMeInfoFlow.setCompoundDrawablesWithIntrinsicBounds(
					0,
					0,
					R.drawable.common_list_check_on_icon,
					0);
			myAttentionInfoFlow.setTextColor(getResources().getColor(
					R.color.common_CenterGray_Text));
			myAttentionInfoFlow.setCompoundDrawablesWithIntrinsicBounds(
					0,
					0,
					R.drawable.common_list_check_off_icon,
					0);
		} else if (filtrate == 2) {
			allInfoFlow.setTextColor(getResources().getColor(
					R.color.common_CenterGray_Text));
			allInfoFlow.setCompoundDrawablesWithIntrinsicBounds(
					0,
					0,
					R.drawable.common_list_check_off_icon,
					0);
			aboutMeInfoFlow.setTextColor(getResources().getColor(
					R.color.common_CenterGray_Text));
			aboutMeInfoFlow.setCompoundDrawablesWithIntrinsicBounds(
					0,
					0,
					R.drawable.common_list_check_off_icon,
					0);
			myAttentionInfoFlow.setTextColor(getResources().getColor(
					R.color.common_orange_Text));
			myAttentionInfoFlow.setCompoundDrawablesWithIntrinsicBounds(
					0,
					0,
					R.drawable.common_list_check_on_icon,
					0);
		}
		popupWindow.setFocusable(true);// 可以获取Focus
		popupWindow.setOutsideTouchable(true);// 可以在范围之外都能被取消
		// A background drawable is set so that outside touches can dismiss the popup.
		popupWindow
				.setBackgroundDrawable(new BitmapDrawable());

		WindowManager manager=(WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Computed from the dimen width before the width is changed below, and only logged.
		// Example: a 1080-pixel display and a 600-pixel popup give 1080/2 − 600/2 = 240.
		int xPos=manager.getDefaultDisplay().getWidth()/2-popupWindow.getWidth()/2;
		Logger.info("BELDELIN", "xPos:"+xPos);
		// The popup is then made full-screen and centred, so the offset above does not affect
		// placement.
		popupWindow.setWidth(WindowManager.LayoutParams.FILL_PARENT);
		popupWindow.setHeight(WindowManager.LayoutParams.FILL_PARENT);
		
		popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
	}
	
	

	
	
	/**
	 * @description 点击筛选PopupWindow过滤数据
	 * @param position 被点击到谁
	 */
	private void applyFilter(int position){
		SharedPreferences.Editor editor = CommonUtils.getUserPrefs(InfoFlowActivity.this).edit();
		editor.putInt("MyPageFiltrate", position);// 记录筛选选项
		// commit() writes synchronously, so the loadInfoFlow call below already reads the new
		// GetType.
		editor.commit();
		Logger.info("BELDELIN", "已经进入了doFiltrate方法：ContextUtil.getSP(MainActivity.this).getInt(ConstantConfig.MYPAGE_FILTRATE+ContextUtil.getUid(MainActivity.this), 0)的值为："
						+ CommonUtils.getUserPrefs(InfoFlowActivity.this).getInt("MyPageFiltrate"+ CommonUtils.getUserId(InfoFlowActivity.this), 0));
		// Empties the list in place and resets both loading states of the list view before
		// reloading from Cid 0.
		listdata.removeAll(listdata);
		adapter.notifyDataSetChanged();
		lsv_InfoFlow.onRefreshComplete();
		lsv_InfoFlow.onLoadMoreComplete();
		updateFilterTitle(position);
		loadInfoFlow(0, 1, "", true, R.string.common_getdata_failed);

	}
	
	/**
	 * 更改筛选的TextView的资源文件
	 * @param position 选择的是哪个选项
	 */
	private void updateFilterTitle(int position) {
		// Values other than 0, 1 or 2 leave the title unchanged.
		if (position == 0) {
			// 改变titlebar的内容
			titlebar1.setTitle("全部");
		} else if (position == 1) {
			// 改变titlebar的内容
			titlebar1.setTitle("关于我的");
		} else if (position == 2) {
			// 改变titlebar的内容
			titlebar1.setTitle("我的关注");
		}
	}

	/**
	 * 
	 * @description 获取公司的的信息动态
	 * @param cid 最后一条信息动态的Cid
	 * @param priority 列表标志，刷新为1，加载更多为0
	 * @param showMsg 是否显示提示内容
	 * @param msgContent 提示内容
	 */
	private void loadCorpInfoFlow(long cid,int priority,String keyWords,boolean showMsg,int msgContent) {
		Map<String, Object> params =new HashMap<String,Object>();
		// The shown id is sent as CorpId, and GetType is fixed at 0, so the stored filter has no
		// effect on this page.
		params.put("CorpId", currentUcid);
		params.put("Cid", cid);
		params.put("CListFlag",priority);
		params.put("GetType", 0);
		params.put("GetNum", 20);
		
		Task task=new Task(1002404,params);
		// Results go to InfoFlowRefreshCallback rather than the InfoFlowCallback used by
		// loadInfoFlow.
		BeldeLinService.addCallbackTask(task, new InfoFlowRefreshCallback(this,showMsg,msgContent));
	}

	@Override
	public void onCallback(Object... args) {
		// args[0] is the task code, args[1] a status where 0 or more counts as success, and
		// args[2] the JSON payload.
		switch ((Integer) args[0]) {
		case 1002125:// 发送个人信息动态
			Logger.info("BELDELIN", "已经进入了Task.TASK_JNI_SEND_USER_INFOSTREAM的refresh方法");
			if((Integer)args[1] >= 0 && args[2]!=null){
				Logger.info("BELDELIN", "TASK_JNI_SEND_USER_INFOSTREAM准备提示发送成功！");
				// The payload must contain AppCID and CID; each is read as Long.valueOf of its
				// string form.
				Map<String,Object> resultMap = JSON.parseObject(args[2].toString(),new InfoFlowMapTypeRef(this));
				Logger.info("BELDELIN", "appcid为："+Long.valueOf(resultMap.get("AppCID").toString())+"cid为："+Long.valueOf(resultMap.get("CID").toString()));
				if(listdata!=null){
					Logger.info("BELDELIN", "if(listdata!=null)");
				}
				if(listdata.size()>0){
					Logger.info("BELDELIN", "if (listdata.size()>0) {");
				}
				
				// Stored before searching the list. Example: a reply with AppCID 17 and CID 904
				// gives 904 to a listed item with AppCid 17 and removes the entry. If no such item
				// is listed yet, 17→904 waits until result code 20 brings that item.
				sentCids.put(Long.valueOf(resultMap.get("AppCID").toString()), Long.valueOf(resultMap.get("CID").toString()));
				if(listdata!=null && listdata.size()>0){
					Logger.info("BELDELIN", "if (listdata != null && listdata.size() > 0) {");
					for (int i = 0; i < listdata.size(); i++) {
						Logger.info("BELDELIN", "for (int i = 0; i < listdata.size(); i++) {");
						if(listdata.get(i).getAppCid()==Long.valueOf(resultMap.get("AppCID").toString()).longValue()){
							listdata.get(i).setCID(Long.valueOf(resultMap.get("CID").toString()));
							sentCids.remove(listdata.get(i).getAppCid());
							Logger.info("BELDELIN", "Cid的值已经设置上了");
							break;
						}
					}
				}
				adapter.notifyDataSetChanged();
				// The success toast shows whether or not a matching item was found.
				Toast.makeText(this, "发送成功", 2000).show();
			}else {
				Toast.makeText(this, "发送失败" , 2000).show();
			}
			break;

		default:
			break;
		}
	}

}
