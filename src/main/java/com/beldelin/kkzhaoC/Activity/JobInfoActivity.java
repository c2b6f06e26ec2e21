/*
 * Shows the details of one job posting and lets the viewer open a map, read and write comments,
 * and share it. When the posting belongs to the signed-in account, the viewer can also edit it or
 * switch its published state. onCreate calls initViews, which finds the views and builds a
 * JobPosition from either a serialized extra or separate extras. initViews then decides ownership
 * by comparing the publisher id with the current user id, fills the screen through bindPosition
 * and asks BeldeLinService for a comment preview. Taps on the layouts, the title bar and the share
 * popup all arrive in onClick, which starts other screens or hands tasks to the service. Results
 * from the write-comment (10) and edit (12) screens come back through onActivityResult, and
 * onBackPressed returns the current JobPosition and list position with result code 21.
 */
package com.beldelin.kkzhaoC.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.CompanyCommentAdapter;
import com.beldelin.kkzhaoC.bean.EmailNotice;
import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UserComment;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.qq.QQShareContent;
import com.beldelin.kkzhaoC.qq.QQShare;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.weibo.SinaWeiboShareSender;
import com.beldelin.kkzhaoC.wechat.ShareContent;
import com.beldelin.kkzhaoC.wechat.WeChatShare;
import com.beldelin.kkzhaoC.widget.MyScrollListView;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：单个招聘职位的详情界面
 */
public class JobInfoActivity extends BaseActivity implements
        View.OnClickListener {
	private TitleBar titleBar;
    ScrollView scrollView;
	private LinearLayout positionLayout,befitLayout,reviewLayout,shareLayout,companyDetailLayout,matchLayout;
	private LinearLayout rewardLayout;  //悬赏公司布局
	private ImageView companyMainImage,befitImage;  //公司主图
	ImageView commentLineImage;
	/**
	 * The posting on screen; onClick reads it for the map, share and publish actions, an edit
	 * result replaces it, and onBackPressed hands it back.
	 */
	JobPosition jobPosition;
	/**
	 * Compared with CommonUtils.getUserId to decide whether the edit and publish controls appear,
	 * and sent as the Ucid in comment requests and to the company and comment screens.
	 */
	private long corpId;  // 发布者的ucid
	/**
	 * Id of the posting, sent with the comment preview request and the publish toggle; it is 0
	 * when the second entry path finds no CurrentCorpDutyid extra.
	 */
	private int dutyId; 
	/**公司名称*/
    private String companyName="";
    /**发布着名称传过来，跟招聘名称一致*/
    private String dutyTitle="";
    /**个人头像fid */
    private String portraitFid="";
    private String simpleCompanyName="";
    /**分享弹窗*/
     PopupWindow sharePopup;
     /**是否是悬赏*/
    private boolean rewdFlag=false;
    
	/**
	 * 控件
	 */
     private TextView jobNameView,applyCountView,educationView;    //职位名称，申请，学历
     private TextView experienceView,jobPlaceView, natureView,recruitmentView,rewardMoneyView;
     /**简介,要求,其它显示*/
     private TextView requireLabel; 
     private TextView requireView;   //要求
     private TextView describeLabel;
     private TextView describeView;  //简介
     private TextView companyNameView,otherLabel,otherView; //公司名称，其它显示
     private TextView salaryView, sendTimeView;  // 月薪，发布时间
     TextView viewAllCommentView;  //全部评论
     TextView companyCommentView;  //一条评论
     private TextView befitView; 
     private RatingBar ratingBar;
     /**
      * Read from the "match" extra (default 0) before bindPosition runs, because bindPosition
      * copies it into ratingBar.
      */
     private float matchRating;
     /**评论listview相关代码*/
     private MyScrollListView commentListView;
     CompanyCommentAdapter commentAdapter;
 	/**
 	 * The adapter holds this same list object, so onActivityResult can insert into it and then
 	 * only needs notifyDataSetChanged.
 	 */
 	List<UserComment> comments;
 	/**列表中的位置，返回时传回*/
 	private int position;


 	/**
 	 * 显示分享的popupwindow
 	 */
 	private void showSharePopup(View anchor){
		// The popup is built once and later calls reuse it with the same content view and
		// listeners.
		if(sharePopup==null){
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View contentView = inflater.inflate(R.layout.common_share_popupwindow2, null);
			View commonSharePopup = contentView.findViewById(R.id.linel_Common_Share_Popupwindow);
	        // The touch listener on the whole content view is given the inner share panel as well
	        // as this activity.
	        contentView.setOnTouchListener(new JobInfoPopupTouchListener(this,commonSharePopup));
			TextView txtvShareToWeiXin = (TextView)contentView.findViewById(R.id.txtv_ShareToWeiXin);
			// Every option uses the activity as its listener, so the clicks land in onClick, where
			// each share case dismisses the popup first.
			txtvShareToWeiXin.setOnClickListener(this);
			TextView txtvShareToFriends = (TextView)contentView.findViewById(R.id.txtv_ShareToFriends);
			txtvShareToFriends.setOnClickListener(this);
			TextView txtvShareToSinaWeibo = (TextView)contentView.findViewById(R.id.txtv_ShareToSinaWeibo);
			txtvShareToSinaWeibo.setOnClickListener(this);
			TextView txtvShareToQQ = (TextView)contentView.findViewById(R.id.txtv_ShareToQQ);
			txtvShareToQQ.setOnClickListener(this);
			TextView txtvShareToEmail = (TextView)contentView.findViewById(R.id.txtv_ShareToEmail);
			txtvShareToEmail.setOnClickListener(this);
			TextView txtvShareCancel = (TextView)contentView.findViewById(R.id.txtv_ShareCancel);
			txtvShareCancel.setOnClickListener(this);
			sharePopup = new PopupWindow(contentView,LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
		}
		sharePopup.setFocusable(true);
		sharePopup.setOutsideTouchable(true);
		// A background drawable together with focusable and outside-touchable lets the back key
		// and taps outside close the popup.
		sharePopup.setBackgroundDrawable(new BitmapDrawable());
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		int xPos = wm.getDefaultDisplay().getWidth()/2 - sharePopup.getWidth()/2;
		Logger.d("BELDELIN", "xPos:"+xPos);
		// Width and height are forced to MATCH_PARENT on every show, so the popup covers the
		// window and is centred with zero offsets.
		sharePopup.setWidth(LayoutParams.MATCH_PARENT);
		sharePopup.setHeight(LayoutParams.MATCH_PARENT);
		sharePopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
 		
 	}
    
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because initViews looks up every view by id.
		setContentView(R.layout.activity_jobinfo);
		initViews();		
	}

	/**
	 * 填充职位各项数据
	 */
	void bindPosition(JobPosition position) {
		
		/**
		 * 填充匹配度星级
		 */
		ratingBar.setRating(matchRating);
		/**
		 * 填充职位各种数据
		 */
		applyCountView.setText(String.valueOf(position.getApplyCount())+ "人已申请");
		// The education, work-year and job-type codes are turned into display names through
		// ConstantDataUtil lookups by category.
		educationView.setText(ConstantDataUtil.getInstance().getNormalConstName(this, NormalConstCategory.EDUCATION,
				position.getDipLoma()));
		experienceView.setText(ConstantDataUtil.getInstance().getNormalConstName(this,
						NormalConstCategory.WORK_YEAR, position.getJobYear()));
		natureView.setText(ConstantDataUtil.getInstance().getNormalConstName(this,
				NormalConstCategory.JOB_TYPE,
				position.getJobType()));
		// This issue date only stays when the reward flag is neither 0 nor 1; the branch below
		// overwrites it for those two values.
		sendTimeView.setText(DateUtils.formatChineseDate(position.getIssueDate()));
		// The fee is divided by 100 before 元 is appended, e.g. a fee of 5000 shows as 50.
		rewardMoneyView.setText(position.getRewardFee()/100+"元");
		// A head count of 0 means no limit and shows 不限.
		if(position.getHeadCount()!=0){
			recruitmentView.setText(position.getHeadCount()+"人");
		}else{
			recruitmentView.setText("不限");
		}
		if (!StringUtils.isEmpty(position.getDutyTitle())) {
			jobNameView.setText(position.getDutyTitle());
		} else {
			jobNameView.setText("");
		}
		/**
		 * 公司名称，设定优先级，先显示全名，假如没有就显示nickname，再无，显示传入的公司名称
		 */
		if (!StringUtils.isEmpty(position.getFullName())) {
			// companyName, the last fallback here, was set in initViews and may already hold the
			// account's own name.
			companyNameView.setText(position.getFullName());
		}else if(!StringUtils.isEmpty(position.getNickName())){
			companyNameView.setText(position.getNickName());
		} else {
			companyNameView.setText(companyName);
		}
		
		
		if (!StringUtils.isEmpty(position.getJobLoc())) {
			jobPlaceView.setText(position.getJobLoc());
		} else {
			jobPlaceView.setText("");
		}
		// Each optional text is hidden together with its label when empty, so no bare heading
		// remains; the text is trimmed when shown.
		if (!StringUtils.isEmpty(position.getDutyDesc())) {
			describeLabel.setVisibility(View.VISIBLE);
			describeView.setVisibility(View.VISIBLE);
			describeView.setText(position.getDutyDesc().trim());
		} else {
			describeLabel.setVisibility(View.GONE);
			describeView.setVisibility(View.GONE);
		}
		if (!StringUtils.isEmpty(position.getDutyRequire())) {
			requireLabel.setVisibility(View.VISIBLE);
			requireView.setVisibility(View.VISIBLE);
			requireView.setText(position.getDutyRequire().trim());
		} else {
			requireLabel.setVisibility(View.GONE);
			requireView.setVisibility(View.GONE);
		}
		
		// Only when both bounds are 0 does 面议 show; otherwise, e.g. min 3000 and max 5000 gives
		// "3000-5000元/月".
		if (position.getMinSalary()==0&&position.getMaxSalary()==0) {
			salaryView.setText("面议");
		} else {
			salaryView.setText(position.getMinSalary() + "-" + position.getMaxSalary()
					+ "元/月");
		}
		if (!StringUtils.isEmpty(position.getOtherDesc())) {
			otherLabel.setVisibility(View.VISIBLE);
			otherView.setVisibility(View.VISIBLE);
			otherView.setText(position.getOtherDesc());
		} else {
			otherLabel.setVisibility(View.GONE);
			otherView.setVisibility(View.GONE);
		}
		
		/**
		 * 逻辑,如果是悬赏,按照截止时间显示,普通按照更新时间显示
		 */
		if (position.getRewardFlag()==0) {
			sendTimeView.setText(DateUtils.formatDate(position.getUpdateDate()));
			Logger.d("logName", "发布时间："+DateUtils.formatDate(position.getIssueDate()));
		}else if(position.getRewardFlag()==1){
			sendTimeView.setText("截止日期："+DateUtils.formatDate(position.getRewardEnd()));
			Logger.d("logName", "截止日期："+DateUtils.formatDate(position.getRewardEnd()));
		}
		// 职位状态,1为已发布
		if (position.getDutyState()==1) {
			// State 1 makes the control offer 取消发布; onClick reads the same state to choose which
			// request to send.
			befitImage.setImageResource(R.drawable.common_position_publish_icon);
			befitView.setText("取消发布");
		} else {
			befitImage.setImageResource(R.drawable.common_position_cancel_icon);
			befitView.setText("发布");
		}

	}

	private boolean commentsLoaded = false;

	private boolean commentsRefreshed = false;

	/**
	 * 加载评论
	 */
	private void loadCommentPreview() {
		// The preview asks for comments on this publisher's posting, using the ids set in
		// initViews.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("Ucid", corpId);
		params.put("DutyId", dutyId);
		// StartIndex 0 with GetNum 3 requests the first three entries.
		params.put("StartIndex", 0);
		// 显示最新3条评论
		params.put("GetNum", 3);
		// The reply arrives later through the callback, which holds this activity; nothing is
		// shown by this method itself.
		Task task = new Task(1002159,params);  //招聘评论
		// 执行交易，server返回评论
		BeldeLinService.addCallbackTask(task, new JobInfoCommentCallback(this));

	}

	
	/**
	 * 初始化控件
	 */
	@Override
	public void initViews() {
		super.initViews();
		// Registered here, removed in onDestroy, and onBackPressed finishes the activity through
		// the same stack.
		ActivityStack.getInstance().addActivity(this);
		// This first value is overwritten by both entry paths below.
		dutyTitle=getIntent().getStringExtra("CurrentCorpDutyName");
		titleBar = new TitleBar(this);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		companyMainImage = (ImageView) findViewById(R.id.iv_detail_companyMain);
		commentLineImage=(ImageView) findViewById(R.id.iv_CompanyCommentLine);
		
		befitImage= (ImageView) findViewById(R.id.iv_befit);
		/**这里开始职位布局*/
		positionLayout=(LinearLayout)findViewById(R.id.ll_detail_position);
		jobNameView = (TextView) findViewById(R.id.tv_detail_jobName);
		applyCountView = (TextView) findViewById(R.id.tv_detail_apply);
		educationView = (TextView) findViewById(R.id.tv_detail_education);
		experienceView = (TextView) findViewById(R.id.tv_detail_experienceIs);
		jobPlaceView = (TextView) findViewById(R.id.tv_detail_jobPlaceIs);
		natureView = (TextView) findViewById(R.id.tv_detail_natureIs);
		recruitmentView = (TextView) findViewById(R.id.tv_detail_recruitmentIs);

		requireLabel = (TextView) findViewById(R.id.tv_detail_require);
		requireView = (TextView) findViewById(R.id.tv_detail_requireIs);
		describeLabel = (TextView) findViewById(R.id.tv_detail_describe);
		describeView = (TextView) findViewById(R.id.tv_detail_describeIs);

		salaryView = (TextView) findViewById(R.id.tv_detail_salaryIs);
		sendTimeView = (TextView) findViewById(R.id.tv_detail_sendTime);
		companyNameView = (TextView) findViewById(R.id.tv_detail_companyName);
		otherLabel = (TextView) findViewById(R.id.tv_detail_other);
		otherView = (TextView) findViewById(R.id.tv_detail_otherIs);
		// 悬赏金额
		rewardMoneyView=(TextView)findViewById(R.id.tv_rewardMoney);
		// 全部评论
		viewAllCommentView = (TextView) findViewById(R.id.tv_ViewAllComment);
		// 一条评论
		companyCommentView = (TextView) findViewById(R.id.tv_CompanyComment);
		befitView= (TextView) findViewById(R.id.tv_befit);
		ratingBar = (RatingBar) findViewById(R.id.rb_recommendOne_stars);
		// 悬赏信息
		rewardLayout=(LinearLayout)findViewById(R.id.ll_reward);
		// 悬赏隐藏
		rewardLayout.setVisibility(View.GONE);
		/** 布局jobbefit */
		befitLayout=(LinearLayout)findViewById(R.id.ll_detail_jobBefit);
		/**布局评论layout*/
		reviewLayout=(LinearLayout)findViewById(R.id.ll_detail_review);
		/**布局分享layout*/
		shareLayout=(LinearLayout)findViewById(R.id.ll_detail_share);
		companyDetailLayout=(LinearLayout)findViewById(R.id.ll_companyDetail);
		matchLayout=(LinearLayout)findViewById(R.id.ll_matchLayout);
		commentListView=(MyScrollListView)findViewById(R.id.slv_CompanyComment);
		scrollView=(ScrollView)findViewById(R.id.sv_detail_jobTwo);
		// Scrolls to the top once here and again after the content is bound, because binding
		// changes the content height.
		scrollView.smoothScrollTo(0, 0);
		/**监听*/
		titleBar.setLeftClickListener(this);
		companyMainImage.setOnClickListener(this);
		positionLayout.setOnClickListener(this);
		befitLayout.setOnClickListener(this);
		reviewLayout.setOnClickListener(this);
		shareLayout.setOnClickListener(this);
		companyDetailLayout.setOnClickListener(this);
		/**招聘评论入口*/
		viewAllCommentView.setOnClickListener(this);

		/**
		 * 新评论listview加载
		 */
		comments = new ArrayList<UserComment>();
		// The adapter starts with an empty list; the preview callback and onActivityResult fill
		// it.
		commentAdapter=new CompanyCommentAdapter(JobInfoActivity.this, comments);
		commentListView.setAdapter(commentAdapter);
		/**
		 * 获取传递过来的职位
		 */

		jobPosition = new JobPosition();
		// RewdFlag decides both the title text and whether the reward layout is visible.
		rewdFlag=getIntent().getBooleanExtra("RewdFlag", false);
		// 悬赏条件判断
		if(rewdFlag){
			// 悬赏
			rewardLayout.setVisibility(View.VISIBLE);
			titleBar.setTitle("悬赏职位详情");
		}else{
			rewardLayout.setVisibility(View.GONE);
			titleBar.setTitle("职位详情");
		}
		// The caller's list index, default 0; it is returned unchanged by onBackPressed.
		position=getIntent().getIntExtra("position", 0);
		getIntent();
		matchLayout.setVisibility(View.GONE);
		
		Logger.d("logName", "(getIntent)"+getIntent().getExtras().get("position"));
		/**
		 * 有两种进入方式，1-主动 2-被动
		 */
		if(getIntent().getSerializableExtra("JobPosition")!=null){

			// First entry path: a whole serialized JobPosition supplies ids, title, name (full
			// name, else nickname) and portrait fid.
			jobPosition = (JobPosition) getIntent().getSerializableExtra("JobPosition");
			corpId = jobPosition.getCorpID();
			dutyId = jobPosition.getDutyID();
			dutyTitle=jobPosition.getDutyTitle();
			if(!StringUtils.isEmpty(jobPosition.getFullName())){
				
				companyName=jobPosition.getFullName();
			}else{
				companyName=jobPosition.getNickName();
			}
			portraitFid=jobPosition.getPortraitFID();
			Logger.d("BELDELIN", "JobInfoActivity得到的Json数据为："+JSON.toJSONString(jobPosition));
		}else{
			// Second entry path: the posting is assembled from separate extras, missing ids
			// default to 0, and the name comes only from the nickname.
			jobPosition = new JobPosition();
			jobPosition.setDutyID(getIntent().getIntExtra("CurrentCorpDutyid", 0));
			jobPosition.setCorpID(getIntent().getLongExtra("CurrentCorpCorpid", 0L));
			jobPosition.setNickName(getIntent().getStringExtra("CurrentCorpNickName"));
			jobPosition.setDutyTitle(getIntent().getStringExtra("CurrentCorpDutyName"));
			jobPosition.setPortraitFID(getIntent().getStringExtra("CurrentCorpHeadpictureFid"));
			corpId = jobPosition.getCorpID();
			dutyId = jobPosition.getDutyID();
			dutyTitle=jobPosition.getDutyTitle();
			companyName=jobPosition.getNickName();
			portraitFid=jobPosition.getPortraitFID();
			Logger.d("BELDELIN", "JobActivity得到的corpid为"+getIntent().getLongExtra("CurrentCorpCorpid", 0L));
		}
		/**
		 * 发布者为本帐号的不同字段解释
		 */
		if (corpId == CommonUtils.getUserId(JobInfoActivity.this)
				&& StringUtils.isEmpty(companyName)) { 
			// 意味着是帐号名称，先用全名，无全名时用昵称
			companyName=CorpInfoManager.getInstance().getCorpInfo().getFullName();
			if(StringUtils.isEmpty(companyName)){
				companyName=CorpInfoManager.getInstance().getCorpInfo().getNickName();
			}
			// The company name falls back to the account info only when the publisher is the
			// current user and no name came with the intent.
			Logger.d("BELDELIN", "CorpInfoManager.getInstance().getCorpInfo().getFullName()"+CorpInfoManager.getInstance().getCorpInfo().getFullName());
		}
		/**
		 * 自己发布的职位，可以编辑和发布
		 */
		if(corpId == CommonUtils.getUserId(JobInfoActivity.this)){
			// For the owner, the right title button routes to the btn_RightInfo case in onClick
			// and the publish area is shown; other viewers get neither.
			titleBar.setRightText("编辑");
            titleBar.setRightClickListener(this);
			// 控制区域，编辑，发布
			befitLayout.setVisibility(View.VISIBLE);
		}else{
			befitLayout.setVisibility(View.GONE);
		}
		/**
		 * 获得ratingbar = float
		 */
		matchRating=getIntent().getFloatExtra("match", 0);
		// matchRating is read before bindPosition below, which copies it into ratingBar.
		Logger.d("logName", "rb_recommendOne_stars："+matchRating);
		// 填充职位信息
		bindPosition(jobPosition);
		// 获取评论
		loadCommentPreview();
		// Second scroll to top, after bindPosition has filled the views.
		scrollView.smoothScrollTo(0, 0);
		
	}
	/**在本界面获得回调信息,直接填充到评论界面 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.d("BELDELIN", "已经进入了onActivityResult");
		// data is null when the child screen closes without setting a result, and then nothing
		// changes.
		if (data != null) {
			// Request code 10 comes from the write-comment case in onClick.
			if (requestCode == 10) {// 返回界面传来的数据
				UserComment infocmt = (UserComment) data.getExtras().get("UserCmt");
				if (infocmt != null) {
					// Index 0 puts the new comment at the top, above the previewed ones.
					comments.add(0,infocmt);
					
					Logger.d("BELDELIN", "data.getExtras().get(InfoCmt)"+JSON.toJSONString(infocmt));
					commentAdapter.notifyDataSetChanged();
					
				} else {
					Logger.d("BELDELIN", "infocmt为空");
				}
				
			}else if(requestCode==12){
				// Request code 12 comes from the edit case; a returned JobPosition replaces the
				// field and is rebound, so a later back press returns the edited version.
				if(data.getSerializableExtra("JobPosition")!=null){
					jobPosition = (JobPosition) data.getSerializableExtra("JobPosition");
					bindPosition(jobPosition);
					Logger.d("BELDELIN", "} else if (requestCode == REQUEST_CODE_UPDATEPOSITON) {=====》if");
				}else{
					Logger.d("BELDELIN", "} else if (requestCode == REQUEST_CODE_UPDATEPOSITON) {=====》else");
				}
				Logger.d("BELDELIN", "} else if (requestCode == REQUEST_CODE_UPDATEPOSITON) {");
			}
		}
		
	}

	/**
	 * 按下后退键，把职位数据返回给上一界面
	 */
	@Override
	public void onBackPressed() {
		// Result code 21 carries the posting and its list index so the caller can update that
		// entry.
		Intent intentback=new Intent();
		intentback.putExtra("JobPosition", jobPosition);
		intentback.putExtra("position", position);
		setResult(21, intentback);
		// The result is set before finishing, because it is delivered when the activity finishes;
		// finishing goes through ActivityStack instead of super.
		ActivityStack.getInstance().finishActivity(this);
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgv_LeftInfo://左边图片
			// The title bar's return icon goes through onBackPressed, so it also returns the
			// result.
			onBackPressed();
			break;
		case R.id.ll_companyDetail: //打开公司详情
			Intent intent=new Intent();
			intent.setClass(this, CompanyRecordActivity.class);
			// The company screen gets the publisher id, the resolved company name and the portrait
			// fid.
			intent.putExtra("CurrentCorpCorpid", corpId);
			intent.putExtra("CurrentCorpNickName", companyName);
			intent.putExtra("CurrentCorpHeadpictureFid", portraitFid);
			startActivity(intent);
			break;
		
		case R.id.ll_detail_position:     //地图打开
			Intent intent4 = new Intent(JobInfoActivity.this, CompanyLocationActivity.class);
			intent4.putExtra("fullName", jobPosition.getFullName());
			intent4.putExtra("jobLoc",jobPosition.getJobLoc());
			// Both coordinates are divided by the same constant before they are passed to the map
			// screen.
			intent4.putExtra("longitude", jobPosition.getLongitude()/0.017453292519943295);
			intent4.putExtra("latitude",jobPosition.getLatitude()/0.017453292519943295);
			Logger.d("logName", "LatLng"+jobPosition.getLongitude()+"   "+jobPosition.getLatitude()+" jobloc为："+jobPosition.getJobLoc());
			startActivity(intent4);
			break;
		case R.id.tv_ViewAllComment:
			Intent intent6 = new Intent();
			intent6.setClass(getApplicationContext(), CompanyCommentActivity.class);
			// Started without a request code, so onActivityResult is not called when the full
			// comment screen closes.
			intent6.putExtra("CurrentUcUcid", corpId);
			intent6.putExtra("CurrentCorpDutyid", dutyId);
			startActivity(intent6);
			break;
		case R.id.ll_detail_jobBefit: //发布或取消发布职位
			if (CommonUtils.isNetworkAvailable(JobInfoActivity.this, true)) {
				Map<String, Object> params = new HashMap<String, Object>();
				
				// State 1 sends DutyState 0 with the cancel callback, otherwise DutyState 1 with
				// the publish callback; e.g. dutyId 42 gives {"DutyID":42,"DutyState":0}.
				if(jobPosition.getDutyState()==1){
					params.put(
							"JobInfo",
							"{\"DutyID\":" + dutyId +",\"DutyState\":0}");
					Task task = new Task(1005003,params);
					BeldeLinService.addCallbackTask(task, new JobInfoCancelPublishCallback(this));
				}else{
					params.put(
							"JobInfo",
							"{\"DutyID\":" + dutyId +",\"DutyState\":1}");
					Task task = new Task(1005003,params);
					BeldeLinService.addCallbackTask(task, new JobInfoPublishCallback(this));
				}
			}
			break;
		case R.id.ll_detail_review: //写评论
			if (CommonUtils.isNetworkAvailable(JobInfoActivity.this, true)) {
			Intent intent5 = new Intent();
				intent5.setClass(JobInfoActivity.this, WriteCommentActivity.class);
				intent5.putExtra("CurrentUcUcid", corpId);
			intent5.putExtra("CurrentCorpDutyName", dutyTitle);
				intent5.putExtra("CurrentCorpDutyid", dutyId);
				// Request code 10 matches the first branch of onActivityResult.
				startActivityForResult(intent5, 10);
			}
				break;
		case R.id.ll_detail_share: //分享功能
			if (CommonUtils.isNetworkAvailable(JobInfoActivity.this, true)) {
				// The popup opens only when the network check passes.
				showSharePopup(v);
			}
			break;
		case R.id.btn_RightInfo:  //编辑功能
			Intent intent7=new Intent();
			intent7.putExtra("JobPosition", jobPosition);
			intent7.setClass(JobInfoActivity.this, ReleaseActivity.class);
			// Request code 12 matches the edit branch of onActivityResult.
			startActivityForResult(intent7, 12);
			break;
			
		case R.id.txtv_ShareToWeiXin:
			sharePopup.dismiss();
			// The shared content is the posting's description, URL and title, with an empty image
			// URL and id and type 0; the friend and timeline cases differ only in the send call.
			ShareContent shareContent = new ShareContent();
			shareContent.setDescription(jobPosition.getDutyDesc());
			shareContent.setImageUrl("");
			shareContent.setId(0L);
			shareContent.setType(0);
			shareContent.setUrl(jobPosition.getJobURL());
			shareContent.setTitle(jobPosition.getDutyTitle());
			WeChatShare.shareToFriend(JobInfoActivity.this, shareContent);
			Logger.d("BELDELIN", "txtv_ShareToWeiXin发送信息到微信好友完成");
			break;
		case R.id.txtv_ShareToFriends:
			sharePopup.dismiss();
			ShareContent shareContent0 = new ShareContent();
			shareContent0.setDescription(jobPosition.getDutyDesc());
			shareContent0.setImageUrl("");
			shareContent0.setId(0L);
			shareContent0.setType(0);
			shareContent0.setUrl(jobPosition.getJobURL());
			shareContent0.setTitle(jobPosition.getDutyTitle());
			// Same content as the WeChat friend case, sent to the timeline instead.
			WeChatShare.shareToTimeline(JobInfoActivity.this, shareContent0);
			Logger.d("BELDELIN", "txtv_ShareToWeiXin发送信息到朋友圈完成");
			break;
		case R.id.txtv_ShareToSinaWeibo:
			sharePopup.dismiss();
			ShareContent shareContent1 = new ShareContent();
			shareContent1.setDescription(jobPosition.getDutyDesc());
			shareContent1.setImageUrl("");
			shareContent1.setId(0L);
			shareContent1.setType(0);
			shareContent1.setUrl(jobPosition.getJobURL());
			shareContent1.setTitle(jobPosition.getDutyTitle());
			// The same fields are passed to the Sina Weibo sender.
			SinaWeiboShareSender.share(JobInfoActivity.this,shareContent1);
			
			break;
		case R.id.txtv_ShareToQQ:
			sharePopup.dismiss();
			// QQ uses its own content type, which also carries an app name and an empty image
			// path.
			QQShareContent qqShareContent = new QQShareContent();
			qqShareContent.setAppName("人杰招聘");
			qqShareContent.setImageUrl("");
			qqShareContent.setImagePath("");
			qqShareContent.setId(0L);
			qqShareContent.setType(0);
			qqShareContent.setDescription(jobPosition.getDutyDesc());
			qqShareContent.setUrl(jobPosition.getJobURL());
			qqShareContent.setTitle(jobPosition.getDutyTitle());
			QQShare.share(JobInfoActivity.this,qqShareContent);
			break;
		case R.id.txtv_ShareToEmail:
			sharePopup.dismiss();
			Map<String,Object> params=new HashMap<String,Object>();
			EmailNotice e=new EmailNotice();
			e.setEmail("tester@mail.example");
			e.setEmailTitle("邮件邮件");
			e.setEmailBody("哈哈哈，这个是邮件测试，测试测试，快来测试！");
			params.put("EmailNotice", e);
			Task emailTask=new Task(1002174,params);
			BeldeLinService.addCallbackTask(emailTask, new JobInfoEmailCallback(JobInfoActivity.this));
			break;
		case R.id.txtv_ShareCancel:
			// Cancel only dismisses; the popup object is kept for the next showSharePopup call.
			sharePopup.dismiss();
			break;
			
			}
		}

	@Override
	protected void onDestroy() {
		// Removes the activity from ActivityStack, matching the addActivity call in initViews.
		super.onDestroy();
		// 销毁activity
		ActivityStack.getInstance().removeActivity(this);

	}

	@Override
	@SuppressLint("SimpleDateFormat")
	protected void onStart() {
		super.onStart();
	}

}
