/*
 * Shows one company's home page and lets the viewer act on it. initViews reads the company id,
 * nickname and head-picture FID from the launching intent and first binds an empty CorpInfo so the
 * layout has defaults. It then asks for the real data: from CorpInfoManager when the signed-in
 * user is that company, otherwise through a BeldeLinService task. It also requests the newest
 * three comments. The test CommonUtils.getUserId(this) == corpId picks the labels, buttons and
 * operation-bar entries, and onClick uses the same test to route clicks. The corpInfo, nickName
 * and headPictureFid fields are shared by binding, clicks, following and sharing. onCreate must
 * set the layout before initViews, because every findViewById depends on it.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.adapter.CompanyCommentAdapter;
import com.beldelin.kkzhaoC.bean.CorpInfo;
import com.beldelin.kkzhaoC.bean.EmailNotice;
import com.beldelin.kkzhaoC.bean.PhotoAlbum;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.bean.UserComment;
import com.beldelin.kkzhaoC.bean.Video;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.qq.QQShare;
import com.beldelin.kkzhaoC.qq.QQShareContent;
import com.beldelin.kkzhaoC.weibo.SinaWeiboShareSender;
import com.beldelin.kkzhaoC.wechat.ShareContent;
import com.beldelin.kkzhaoC.wechat.WeChatShare;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.video.VideoRecordTESTActivity;
import com.beldelin.kkzhaoC.widget.OperationBar;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业主页活动界面
 */

public class CompanyRecordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled from the "CurrentCorpCorpid" extra, which gives 0 when the extra is absent. Every
     * own-page test compares this value with CommonUtils.getUserId.
     */
    private long corpId = 0; // 企业id:当前企业id
    TitleBar titleBar; // 标题栏
    private OperationBar operationBar; // 操作栏
    ProgressDialog progressDialog; // 进度提示框
    /**
     * initViews sets this to an empty CorpInfo before any click can happen, so click handlers,
     * sharing and following read default values instead of null until real data is bound.
     */
    CorpInfo corpInfo; // 当前企业信息

    private TextView commentTitle; // 评论标题
    TextView commentNum;// 评论个数
    View noCommentLayout; // 没有评论控键
    View haveCommentLayout; // 有评论控键
    private ListView commentList; // 评论列表
    TextView viewAllCommentButton;// 查看全部评论按钮
    CompanyCommentAdapter commentAdapter; // 评论Adapter
    /**
     * The same list instance is handed to commentAdapter. onActivityResult inserts into it
     * directly and then calls notifyDataSetChanged, so the list must not be replaced with a new
     * one.
     */
    List<UserComment> comments; // 评论列表

    ImageView headPicture; // 头像图片
    private ImageView onlineState;// 在线状态
    private TextView companyName; // 企业名字
    private TextView industryTop; // 所属行业
    private TextView attentionButton; // 关注按钮
    private TextView fansNum; // 粉丝数

    private TextView praiseNum; // 被赞数
    private TextView leftButton; // 左侧按钮
    private TextView centerButton;
    private TextView rightButton;
    private TextView editButton; // 编辑按钮

    private TextView foundedTime; // 成立时间
    private TextView scale; // 规模
    private TextView property; // 企业性质
    private TextView industry; // 所属行业
    private TextView location; // 所在地区
    private TextView contactNumber; // 联系电话
    private TextView email; // 邮箱
    private TextView website; // 网站
    private TextView address; // 通信地址
    private TextView fax; // 传真
    private TextView postCode; // 邮政编码
    private TextView briefIntro; // 简单介绍
    private TextView oneWordIntro; // 一句话介绍
    private TextView viewNum; // 查看数
    ScrollView scrollView;// 滚动视图

    private View videoLayout; // 视频布局
    private TextView videoDuration; // 视频时长

    private View foundedTimeLayout;// 成立时间布局
    private View scaleLayout;// 规模布局
    private View propertyLayout;// 企业性质布局
    private View industryLayout;// 行业布局
    private View locationLayout;// 所在地区布局
    private View contactLayout;// 联系电话布局
    private View emailLayout;// 电子邮件布局
    private View websiteLayout;// 公司网站布局
    private View addressLayout;// 通行地址布局
    private View faxLayout;// 传真布局
    private View postCodeLayout;// 邮政编码布局


    PopupWindow sharePopup; // 分享弹出框
    View sharePopupLayout; // 分享弹出框布局

    /**
     * Seeded from the intent extra and possibly replaced in bindCorpInfo or in the head-picture
     * click. It is the single FID used for the head image, the large-picture viewer, chat, follow
     * requests and every share target.
     */
    String headPictureFid = ""; // 图片fid
    /**
     * Starts as the intent's nickname. bindCorpInfo overwrites it with FullName when one exists,
     * and the job-list click may fill it from FullName or NickName. Title, chat, location and
     * share text all read it.
     */
    private String nickName = "";


    /**
     * Runs from onCreate after setContentView. It wires every view to this activity's onClick,
     * reads the intent extras, binds placeholder data, adapts the page to own-page or visitor
     * mode, and starts the loads. The placeholder bind must come after all views are found,
     * because bindCorpInfo touches nearly every field.
     */
    @Override
    public void initViews() {
        super.initViews();
        // Registers with ActivityStack so the back icon can finish this activity through it.
        // onDestroy removes the entry again.
        ActivityStack.getInstance().addActivity(this);
        // 标题栏
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
        titleBar.setLeftClickListener(this);

        // 头像图片
        headPicture = (ImageView) findViewById(R.id.imgv_CompanyHeadPicture);
        headPicture.setOnClickListener(this);
        onlineState = (ImageView) findViewById(R.id.imgv_CompanyOnLineState);
        addressIcon = (ImageView) findViewById(R.id.imgv_CompanyAddress);
        addressIcon.setOnClickListener(this);

        // 好评描述
        commentTitle = (TextView) findViewById(R.id.txtv_CompanyComment);
        commentNum = (TextView) findViewById(R.id.txtv_CompanyCommentNum);
        // 没有评论布局
        noCommentLayout = (View) findViewById(R.id.linel_NoComment);
        // 有评论布局
        haveCommentLayout = (View) findViewById(R.id.linel_HaveComment);
        // 查看全部评论按钮
        viewAllCommentButton = (TextView) findViewById(R.id.txtv_ViewAllComment);
        // Starts hidden. Nothing in initViews shows it, so only later code reacting to loaded
        // comments can make it visible.
        viewAllCommentButton.setVisibility(View.GONE);
        viewAllCommentButton.setOnClickListener(this);

        // 名称,行业,关注
        companyName = (TextView) findViewById(R.id.txtv_CompanyName);
        industryTop = (TextView) findViewById(R.id.txtv_BelongIndustryTop);
        attentionButton = (TextView) findViewById(R.id.txtv_AttentionOrNot);
        attentionButton.setOnClickListener(this);
        fansNum = (TextView) findViewById(R.id.txtv_CompanyFans);

        // 标签区域
        praiseNum = (TextView) findViewById(R.id.txtv_CompanyPraise);
        leftButton = (TextView) findViewById(R.id.txtv_CompanyLeft);
        leftButton.setOnClickListener(this);
        centerButton = (TextView) findViewById(R.id.txtv_CompanyCenter);
        centerButton.setOnClickListener(this);
        rightButton = (TextView) findViewById(R.id.txtv_CompanyRight);
        rightButton.setOnClickListener(this);
        editButton = (TextView) findViewById(R.id.txtv_CompanyEdit);
        editButton.setOnClickListener(this);

        // 基本信息区域
        foundedTime = (TextView) findViewById(R.id.txtv_FoundedTime);
        scale = (TextView) findViewById(R.id.txtv_CompanyScale);
        property = (TextView) findViewById(R.id.txtv_CompanyProperty);
        industry = (TextView) findViewById(R.id.txtv_BelongIndustry);
        location = (TextView) findViewById(R.id.txtv_CompanyLocation);
        contactNumber = (TextView) findViewById(R.id.txtv_ContactNumber);
        contactNumber.setOnClickListener(this);
        email = (TextView) findViewById(R.id.txtv_CompanyEmail);
        website = (TextView) findViewById(R.id.txtv_CompanyWebSite);
        website.setOnClickListener(this);
        address = (TextView) findViewById(R.id.txtv_CompanyAddress);
        fax = (TextView) findViewById(R.id.txtv_CompanyFax);
        postCode = (TextView) findViewById(R.id.txtv_CompanyPostCode);
        briefIntro = (TextView) findViewById(R.id.txtv_CompanyBriefIntroduction);
        oneWordIntro = (TextView) findViewById(R.id.txtv_OneWordIntroduction);
        viewNum = (TextView) findViewById(R.id.txtv_CompanyViewNum);

        scrollView = (ScrollView) findViewById(R.id.srcov_CompanyRecord);
        // Puts the scroll position at the top when the page is built.
        scrollView.smoothScrollTo(0, 0);

        // 操作栏
        operationBar = new OperationBar(this);
        operationBar.setLeftOneClickListener(this);
        operationBar.setLeftTwoClickListener(this);
        operationBar.setLeftThreeClickListener(this);
        operationBar.setLeftOneClickListener(this);

        // Hidden for now. bindCorpInfo runs right after and makes it visible when the page belongs
        // to another company.
        attentionButton.setVisibility(View.GONE);

        // 视频
        videoLayout = (View) findViewById(R.id.relel_Bottom_Two_Two);
        videoLayout.setOnClickListener(this);
        videoDuration = (TextView) findViewById(R.id.txtv_CompanyVideoDuration);

        foundedTimeLayout = (View) findViewById(R.id.linel_FoundedTime);
        scaleLayout = (View) findViewById(R.id.linel_CompanyScale);
        propertyLayout = (View) findViewById(R.id.linel_CompanyProperty);
        industryLayout = (View) findViewById(R.id.linel_BelongIndustry);
        locationLayout = (View) findViewById(R.id.linel_CompanyLocation);
        contactLayout = (View) findViewById(R.id.linel_ContactNumber);
        emailLayout = (View) findViewById(R.id.linel_CompanyEmail);
        websiteLayout = (View) findViewById(R.id.linel_CompanyWebSite);
        addressLayout = (View) findViewById(R.id.linel_CompanyAddress);
        faxLayout = (View) findViewById(R.id.linel_CompanyFax);
        postCodeLayout = (View) findViewById(R.id.linel_CompanyPostCode);


        commentList = (ListView) findViewById(R.id.lsv_CompanyComment);
        comments = new ArrayList<>();
        commentAdapter = new CompanyCommentAdapter(this, comments);
        // The adapter shares the comments list. Items added later appear after
        // notifyDataSetChanged without building a new adapter.
        commentList.setAdapter(commentAdapter);

        // 获取当前企业对象
        Logger.log("XINGQIAO", "CompanyRecordActivity 获取到的企业Id为：" + CommonUtils.getUserId(this));
        // A missing nickname gives null here. The title falls back to the fixed page title when
        // StringUtils.isEmpty reports the name as empty.
        corpId = this.getIntent().getLongExtra("CurrentCorpCorpid", 0);
        nickName = this.getIntent().getStringExtra("CurrentCorpNickName");
        headPictureFid = this.getIntent().getStringExtra("CurrentCorpHeadpictureFid");
        if (!StringUtils.isEmpty(nickName)) {
            titleBar.setTitle(nickName);
        } else {
            titleBar.setTitle("企业主页");
        }

        // Binding an empty CorpInfo hides every optional info row and shows the default or
        // intent-supplied head picture until real data arrives. For example, with an empty
        // portrait FID and a non-empty intent FID, that intent FID is the one loaded.
        corpInfo = new CorpInfo();

        bindCorpInfo(corpInfo);

        // 进度提示框
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载...");

        // Own page: the left button becomes the video entry and the center button the display
        // space. The right button and the video strip are hidden, and the operation bar offers
        // only commenting. The visitor branch instead offers jobs, info feed, display space,
        // comment and chat.
        if (CommonUtils.getUserId(this) == corpId) // 查看自己的界面
        {
            leftButton.setText("企业影像");
            leftButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_company_video_dis_icon2, 0, 0, 0);
            leftButton.setPadding(64, 0, 64, 0);

            centerButton.setText("展示空间");
            centerButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_resume_space_icon2, 0, 0, 0);
            centerButton.setPadding(64, 0, 64, 0);

            rightButton.setVisibility(View.GONE);

            videoLayout.setVisibility(View.GONE);

            operationBar.setLeftOneText("评论");
            operationBar.setLeftOneIcon(R.drawable.common_operation_comment_icon);
        } else {
            // Hidden here as well. For visitors, bindCorpInfo shows it once both the video FID and
            // the play URL are non-empty.
            videoLayout.setVisibility(View.GONE);

            leftButton.setText("在招职位");
            centerButton.setText("信息动态");
            rightButton.setText("展示空间");

            editButton.setVisibility(View.GONE);

            operationBar.setLeftOneText("评论");
            operationBar.setLeftOneIcon(R.drawable.common_operation_comment_icon);

            operationBar.setLeftTwoText("对话");
            operationBar.setLeftTwoIcon(R.drawable.common_operation_chat_icon);
        }
        // Both paths end in new company data. The own page goes through CorpInfoManager with a
        // listener that holds this activity. Other pages go through loadCorpHome, which also shows
        // the progress dialog and the title bar's right icon.
        if (corpId == CommonUtils.getUserId(this)) {
            CorpInfoManager.getInstance().fetchCorpInfo(new CorpInfoUpdateListener(CompanyRecordActivity.this));
        } else {
            loadCorpHome();// 得到企业详细信息
        }
        // The comment request runs in both modes and does not wait for the company data.
        loadComments();// 得到该企业的3条评论
    }

    /**
     * 显示分享弹出框
     *
     * @param parentView 父容器
     */

    private void showSharePopup(View parentView) {
        // The popup and its six button listeners are built only on the first call. Later calls
        // reuse the same window, so only the display settings below are applied again on each
        // call.
        if (sharePopup == null) {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View layout = inflater.inflate(R.layout.common_share_popupwindow2, null); // 分享弹出框布局

            sharePopupLayout = (View) layout.findViewById(R.id.linel_Common_Share_Popupwindow);

            // The touch listener on the whole inflated layout handles taps outside the visible
            // share panel.
            layout.setOnTouchListener(new OutsideTouchListener(CompanyRecordActivity.this));

            TextView toWeiXin = (TextView) layout.findViewById(R.id.txtv_ShareToWeiXin);
            toWeiXin.setOnClickListener(this);

            TextView toFriends = (TextView) layout.findViewById(R.id.txtv_ShareToFriends);
            toFriends.setOnClickListener(this);

            TextView toSinaWeibo = (TextView) layout.findViewById(R.id.txtv_ShareToSinaWeibo);
            toSinaWeibo.setOnClickListener(this);

            TextView toQQ = (TextView) layout.findViewById(R.id.txtv_ShareToQQ);
            toQQ.setOnClickListener(this);

            TextView toEmail = (TextView) layout.findViewById(R.id.txtv_ShareToEmail);
            toEmail.setOnClickListener(this);

            TextView cancel = (TextView) layout.findViewById(R.id.txtv_ShareCancel);
            cancel.setOnClickListener(this);

            sharePopup = new PopupWindow(layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        // A background drawable is what lets an older PopupWindow react to outside touches and the
        // back key. Without it, setOutsideTouchable alone has no effect there.
        sharePopup.setBackgroundDrawable(new BitmapDrawable());

        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int xPos = windowManager.getDefaultDisplay().getWidth() / 2 - sharePopup.getWidth() / 2;

        Logger.log("XINGQIAO", "xPos:" + xPos);

        // Width and height are set to fill the parent before showing, so the popup covers the
        // screen and the layout places the share panel itself. Gravity.CENTER with zero offsets
        // then needs no measured size.
        sharePopup.setWidth(LayoutParams.FILL_PARENT);
        sharePopup.setHeight(LayoutParams.FILL_PARENT);

        sharePopup.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 绑定企业信息
     *
     * @param corpInfo 企业信息
     */

    void bindCorpInfo(CorpInfo corpInfo) {

    	/* 关注按钮只在别人的主页显示 */
        if (CommonUtils.getUserId(this) == corpId) // 查看自己的界面
        {
            // bindCorpInfo pushes one CorpInfo into every view. It runs once in initViews with
            // empty data, and again whenever it is handed a loaded CorpInfo. The follow button
            // exists only for visitors.
            attentionButton.setVisibility(View.GONE);
        } else {
            attentionButton.setVisibility(View.VISIBLE);
        }

        // The share icon appears only when CorpURL is non-empty, because every share target sends
        // that URL. The right-side click is handled in onClick.
        if (!StringUtils.isEmpty(corpInfo.getCorpURL())) {
            titleBar.setRightIcon(R.drawable.search_share_icon1);
            titleBar.setRightClickListener(this);
        }

        // 加载头像图片
        if (!StringUtils.isEmpty(corpInfo.getPortraitFID())) {
            // FID precedence: the CorpInfo portrait comes first. Next is the saved user-prefs FID,
            // but only on the own page. Otherwise the value already held, from the intent or an
            // earlier bind, is kept. For example, a visitor viewing a company with no portrait
            // keeps the intent's FID.
            headPictureFid = corpInfo.getPortraitFID();
        } else if (!StringUtils.isEmpty(CommonUtils.getUserPrefs(this).getString("CurrentUserHeadpictureFid", ""))) {
            if (CommonUtils.getUserId(this) == corpId) {
                headPictureFid = CommonUtils.getUserPrefs(this).getString("CurrentUserHeadpictureFid", "");
            }
        }
        // The head image loads through BeldeLinService with a callback. With no FID the default
        // company picture is shown.
        if (!StringUtils.isEmpty(headPictureFid)) {
            BeldeLinService.getFilePath(headPictureFid, 0, new ImageLoadCallback(CompanyRecordActivity.this));
        } else {
            headPicture.setImageResource(R.drawable.common_headpicture_imgv_company);
        }

        // 在线、隐身图片
        if (corpInfo.getOnlineState() == 1) {
            onlineState.setImageResource(R.drawable.common_state_online_icon);
        } else {
            onlineState.setImageResource(R.drawable.common_state_offline_icon);
        }

        // 企业名称
        if (!StringUtils.isEmpty(corpInfo.getFullName())) {
            // Name precedence: FullName, then the intent nickname, then NickName, then CorpName.
            // For example, with an empty FullName and an intent name present, the intent name is
            // shown even when CorpName is set.
            companyName.setText(corpInfo.getFullName());
        } else if (!StringUtils.isEmpty(nickName)) {
            companyName.setText(nickName);
        } else if (!StringUtils.isEmpty(corpInfo.getNickName())) {
            companyName.setText(corpInfo.getNickName());
        } else if (!StringUtils.isEmpty(corpInfo.getCorpName())) {
            companyName.setText(corpInfo.getCorpName());
        } else {
            companyName.setText("");
        }
        if (!StringUtils.isEmpty(corpInfo.getFullName())) {
            // After display, nickName takes the full name, so chat, the location page and share
            // titles use it rather than the intent's nickname.
            nickName = corpInfo.getFullName();
        }
        // For visitors, each button icon reflects whether content exists: JobNum above 0, MoreInfo
        // equal to 1, MoreMedia equal to 1. onClick checks the same fields to decide between a
        // toast and navigation.
        if (corpId != CommonUtils.getUserId(this)) {
            // 在招职位
            if (corpInfo.getJobNum() > 0) {
                leftButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_resume_job_icon2, 0, 0, 0);
            } else {
                leftButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_resume_job_dis_icon2, 0, 0, 0);
            }
            // 信息动态
            if (corpInfo.getMoreInfo() == 1) {
                centerButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.personal_message_icon2, 0, 0, 0);
            } else {
                centerButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.personal_message_dis_icon2, 0, 0, 0);
            }
            // 展示空间
            if (corpInfo.getMoreMedia() == 1) {
                rightButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_resume_space_icon2, 0, 0, 0);
            } else {
                rightButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_resume_space_dis_icon2, 0, 0, 0);
            }

            // 视频
        }if (CommonUtils.getUserId(this) != corpId) // 查看别人的界面
        {
            // The strip is shown only when both the video FID and the play URL are non-empty. The
            // duration is divided by 1000 before formatting, so 95000 becomes 95.
            if (StringUtils.isEmpty(corpInfo.getVideoFID()) || StringUtils.isEmpty(corpInfo.getVideoPlayUrl())) {
                videoDuration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_company_video_dis_icon2, 0, 0, 0);
                videoLayout.setVisibility(View.GONE);
            } else {
                videoLayout.setVisibility(View.VISIBLE);
                videoDuration.setText("企业影像 " + StringUtils.formatDuration(corpInfo.getVDuration() / 1000));
                videoDuration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_company_video_dis_icon2, 0, 0, 0);
            }
        }
        // The top industry label is set even when the lookup returns empty text. The industry row
        // further down hides itself in that case.
        String tempString = ConstantDataUtil.getInstance().getDbConstName(ConstantDataUtil.DBConstCategory.BIZCLASS, corpInfo.getBizClass());
        industryTop.setText(tempString);

        // 粉丝数,好评
        if (corpInfo.getFansNum() > 0) {
            // The fan count is hidden at zero. The praise count is always shown. The view count is
            // written only when above zero; otherwise the view keeps whatever text it already had.
            fansNum.setText("粉丝：" + StringUtils.formatCount(corpInfo.getFansNum()));
            fansNum.setVisibility(View.VISIBLE);
        } else {
            fansNum.setVisibility(View.GONE);
        }

        praiseNum.setText("赞：" + StringUtils.formatCount(corpInfo.getApproveNum()));
        if(corpInfo.getViewNum() > 0)
        {
            viewNum.setText( StringUtils.formatCount(corpInfo.getViewNum()));
        }

        // 关注
        if (corpInfo.getFollowMe() == 1 && corpInfo.getFollowState() == 1) {
            attentionButton.setText("已关注");
            attentionButton.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
            attentionButton.setBackgroundResource(R.drawable.common_attention_not);
        } else if (corpInfo.getFollowMe() == 0 && corpInfo.getFollowState() == 1) {
            attentionButton.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
            attentionButton.setText("已关注");
            attentionButton.setBackgroundResource(R.drawable.common_attention_not);
        } else {
            attentionButton.setTextColor(getResources().getColor(R.color.common_orange_Text));
            attentionButton.setText("关注");
            attentionButton.setBackgroundResource(R.drawable.common_attention_have);
        }

        // A registration date is formatted only when it is non-null and longer than 3 characters.
        // Anything shorter hides the founded-time row.
        if (corpInfo.getRegdate() != null && corpInfo.getRegdate().length() > 3) {
            foundedTime.setText(DateUtils.formatDate(corpInfo.getRegdate()));
            foundedTimeLayout.setVisibility(View.VISIBLE);
        } else {
            foundedTimeLayout.setVisibility(View.GONE);
        }


        // Each basic-info row follows one pattern. Non-empty text, whether looked up from a
        // constant table by code or read directly, fills the view and shows its row. Empty text
        // clears the view and hides the row, so a rebind never leaves old text behind.
        String headCountText = ConstantDataUtil.getInstance().getNormalConstName(this, ConstantDataUtil.NormalConstCategory.CORP_PERSON_NUM,
                corpInfo.getHeadCount());
        if (!StringUtils.isEmpty(headCountText)) {
            scale.setText(headCountText);
            scaleLayout.setVisibility(View.VISIBLE);
        } else {
            scale.setText("");
            scaleLayout.setVisibility(View.GONE);
        }
        String bizTypeText = ConstantDataUtil.getInstance().getNormalConstName(this, ConstantDataUtil.NormalConstCategory.CORP_TYPE, corpInfo.getBizType());
        if (!StringUtils.isEmpty(bizTypeText)) {
            property.setText(bizTypeText);
            propertyLayout.setVisibility(View.VISIBLE);
        } else {
            property.setText("");
            propertyLayout.setVisibility(View.GONE);
        }
        String bizClassText = ConstantDataUtil.getInstance().getDbConstName(ConstantDataUtil.DBConstCategory.BIZCLASS, corpInfo.getBizClass());
        if (!StringUtils.isEmpty(bizClassText)) {
            industry.setText(bizClassText);
            industryLayout.setVisibility(View.VISIBLE);
        } else {
            industry.setText("");
            industryLayout.setVisibility(View.GONE);
        }

        // The location name is looked up by CountyID in the LOCATION table.
        String locationText = ConstantDataUtil.getInstance().getDbConstName(ConstantDataUtil.DBConstCategory.LOCATION, corpInfo.getCountyID());
        if (!StringUtils.isEmpty(locationText)) {
            location.setText(locationText);
            locationLayout.setVisibility(View.VISIBLE);
        } else {
            location.setText("");
            locationLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(corpInfo.getBizPhone())) {
            contactNumber.setText(corpInfo.getBizPhone());
            contactLayout.setVisibility(View.VISIBLE);
        } else {
            contactNumber.setText("");
            contactLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(corpInfo.getEmail())) {
            email.setText(corpInfo.getEmail());
            emailLayout.setVisibility(View.VISIBLE);
        } else {
            email.setText("");
            emailLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(corpInfo.getWebHome())) {
            // The URL is wrapped in an anchor so it renders as a link. The website click later
            // calls getText().toString(), which returns only the visible text, that is, the bare
            // URL without tags.
            website.setText(Html.fromHtml("<a href=\"" + corpInfo.getWebHome() + "\">" + corpInfo.getWebHome() + "</a>"));
            websiteLayout.setVisibility(View.VISIBLE);
        } else {
            website.setText("");
            websiteLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(corpInfo.getAddress())) {
            address.setText(corpInfo.getAddress());
            addressLayout.setVisibility(View.VISIBLE);
        } else {
            address.setText("");
            addressLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(corpInfo.getFax())) {
            fax.setText(corpInfo.getFax());
            faxLayout.setVisibility(View.VISIBLE);
        } else {
            fax.setText("");
            faxLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(corpInfo.getPostCode())) {
            postCode.setText(corpInfo.getPostCode());
            postCodeLayout.setVisibility(View.VISIBLE);
        } else {
            postCode.setText("");
            postCodeLayout.setVisibility(View.GONE);
        }

        // These two intro fields toggle the TextView itself because they have no surrounding
        // layout. The one-sentence intro is hidden but not cleared when empty.
        if (!StringUtils.isEmpty(corpInfo.getCorpIntro())) {
            briefIntro.setText(corpInfo.getCorpIntro());
            briefIntro.setVisibility(View.VISIBLE);
        } else {
            briefIntro.setText("");
            briefIntro.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(corpInfo.getBriefIntro())) {
            oneWordIntro.setText(corpInfo.getBriefIntro());
            oneWordIntro.setVisibility(View.VISIBLE);
        } else {
            oneWordIntro.setVisibility(View.GONE);
        }
    }

    /**
     * 从服务器加载企业主页
     */
    private void loadCorpHome() {
        // Makes the title bar's right icon visible, shows the progress dialog, and sends the
        // company id as "CorpId". CorpInfoLoadCallback receives the reply and holds this activity.
        titleBar.setRightVisibility(View.VISIBLE);

        progressDialog.show();
        Map<String, Object> infoMap = new HashMap<String, Object>();
        infoMap.put("CorpId", corpId);
        Logger.log("XINGQIAO", "即将获取企业主页,上传的CorpId 为：" + corpId);

        BeldeLinService.addCallbackTask(new Task(1002401, infoMap), new CorpInfoLoadCallback(CompanyRecordActivity.this));
    }

    /**
     * 加载该企业的3条评论
     */
    private void loadComments() {
        // 获取评论的条数并加载
        Map<String, Object> formerCmtMap = new HashMap<String, Object>();
        // The request asks for comments on this company with DutyId 0, starting at index 0 and
        // taking 3. The full list belongs to CompanyCommentActivity, opened from the view-all
        // button.
        formerCmtMap.put("Ucid", corpId);
        formerCmtMap.put("DutyId", 0);
        formerCmtMap.put("StartIndex", 0);
        formerCmtMap.put("GetNum", 3);
        BeldeLinService.addCallbackTask(new Task(1002159, formerCmtMap), new CommentListCallback(
                CompanyRecordActivity.this));
    }

    /**
     * 关注请求
     */
    private void toggleAttention() {

        // Already followed: confirm first. The confirm button's listener gets the dialog builder
        // so it can close the dialog, and the cancel button only dismisses. Not followed: the
        // follow request is sent at once with no dialog.
        if (corpInfo.getFollowState() == 1) {
            DialogBuilder dialogBuilder = DialogBuilder.getInstance((Context) CompanyRecordActivity.this);
            dialogBuilder.withTitle((CharSequence) "取消关注").withTitleColor("#555555").withDividerColor("#11000000").withMessage((CharSequence) "取消关注之后,将接收不到对方发送的数据,是否取消关注?")
                    .withMessageColor("#555555").withDialogColor("#fbfbfb").withIcon(getResources().getDrawable(R.drawable.icon)).withCancelable(true).withDuration(200).withEffect(Effectstype.Fall).withButton1Text((CharSequence) "确定")
                    .withButton2Text((CharSequence) "取消").setButton1Click(new CancelFollowClickListener(CompanyRecordActivity.this, dialogBuilder))
                    .setButton2Click(new DialogDismissClickListener(CompanyRecordActivity.this, dialogBuilder)).show();

        } else {
            Map<String, Object> infoMap = new HashMap<String, Object>();
            infoMap.put("CorpId", corpInfo.getCorpid());
            // The UCFollow record carries the target id, current FID, display name, class,
            // industry and FollowMe value, with FollowState forced to 1. It is sent as a JSON
            // string.
            UCFollow ucFollow = new UCFollow();
            ucFollow.setUCID(corpInfo.getCorpid());
            ucFollow.setPortraitFID(headPictureFid);
            ucFollow.setNickName(nickName);
            ucFollow.setBizClass(corpInfo.getBizClass());
            ucFollow.setBizIndustry(corpInfo.getBizIndustry());
            ucFollow.setFollowMe(corpInfo.getFollowMe());
            ucFollow.setFollowState(1);
            infoMap.put("UCFollow", JSON.toJSONString(ucFollow));
            // AppUIid is the hashCode of the current time in milliseconds written as text, giving
            // an int that varies per request. FollowCallback handles the reply.
            infoMap.put("AppUIid", String.valueOf(System.currentTimeMillis()).hashCode());
            BeldeLinService.addCallbackTask(new Task(1002132, infoMap), new FollowCallback(CompanyRecordActivity.this));
        }
    }

    /**
     * Request code for the own-page video recorder started from the left button.
     */
    private static final int REQUEST_CODE_VIDEO_SELECT = 6;// 录制请求码
    // 进入写评论界面
    private static final int REQUEST_CODE_WRITE_COMMENT = 201;
    /**
     * onActivityResult matches the comment result by this result code, not by
     * REQUEST_CODE_WRITE_COMMENT.
     */
    private static final int RESULT_CODE_WRITE_COMMENT = 220;
    /**
     * Found in initViews. Its click opens the map page with the company's coordinates.
     */
    private ImageView addressIcon;

    /**
     * A null data intent is only logged, and super.onActivityResult is reached only when data is
     * non-null and the method does not return early. Results are recognised by
     * RESULT_CODE_WRITE_COMMENT first, then by REQUEST_CODE_VIDEO_SELECT.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("XINGQIAO", "已经进入了onActivityResult");
        if (data == null) {
            Logger.log("XINGQIAO", "if (data == null) {");
        } else {
            if (resultCode == RESULT_CODE_WRITE_COMMENT) {
                UserComment infocmt = (UserComment) data.getExtras().get("UserCmt");
                if (infocmt != null) {
                    // The new comment goes to index 0 so it appears on top. The empty-state layout
                    // is swapped for the list because there is now at least one comment.
                    comments.add(0, infocmt);// 更新已经评论的列表
                    Logger.log("XINGQIAO", "data.getExtras().get(InfoCmt)" + JSON.toJSONString(infocmt));
                    noCommentLayout.setVisibility(View.GONE);
                    haveCommentLayout.setVisibility(View.VISIBLE);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    Logger.log("XINGQIAO", "infocmt为空");
                }
            } else if (REQUEST_CODE_VIDEO_SELECT == requestCode) {
                Logger.log("XINGQIAO", "} else if (REQUEST_CODE_VIDEO_SELECT == requestCode) {");
                Video video = (Video) data.getSerializableExtra("Video");
                if (video != null) { // 录制之后所得的视频
                    // A returned video whose FID equals the current one needs no upload, so the
                    // method returns before calling super. Any other video is sent as JSON, and
                    // VideoUploadCallback receives that same Video object.
                    if ( corpInfo.getVideoFID() != null && corpInfo.getVideoFID().equals(video.getFID())) {
                        return;
                    } else // 上传新的视频至服务器
                    {
                        Logger.log("XINGQIAO", "REQUEST_CODE_VIDEO_SELECT  " + JSON.toJSONString(video));
                        Map<String, Object> infoMap = new HashMap<String, Object>();
                        infoMap.put("CorpVideo", JSON.toJSONString(video));
                        Logger.log("XINGQIAO", "EditResumeActivity========>TASK_JNI_PUT_CORP_VIDEO");
                        BeldeLinService.addCallbackTask(new Task(1005028, infoMap), new VideoUploadCallback(CompanyRecordActivity.this, video));
                    }
                } else {
                    Logger.log("XINGQIAO", "Video为空");
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * One dispatcher serves the page views, title bar, operation bar and share popup. Each case
     * reads the shared fields corpInfo, nickName and headPictureFid, so it sees whatever the
     * latest bind set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgv_CompanyHeadPicture: {
                // With no FID held, a portrait FID is used only when it is exactly 32 characters
                // long. Otherwise the break leaves the switch and nothing opens. The viewer
                // receives a one-item PhotoAlbum list starting at position 0.
                if (StringUtils.isEmpty(headPictureFid)) {
                    if (corpInfo.getPortraitFID() != null && corpInfo.getPortraitFID().length() == 32)
                        headPictureFid = corpInfo.getPortraitFID();
                    else
                        break;
                }
                Intent i_LargeImage = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("Position", 0);
                List<PhotoAlbum> listData = new ArrayList<PhotoAlbum>();
                PhotoAlbum photoAlbum = new PhotoAlbum();
                photoAlbum.setFID(headPictureFid);
                listData.add(photoAlbum);
                bundle.putSerializable("ListData", (Serializable) listData);
                i_LargeImage.putExtras(bundle);
                i_LargeImage.setClass(CompanyRecordActivity.this, ShowLargePictureActivity.class);
                startActivity(i_LargeImage);
            }
            break;
            case R.id.txtv_AttentionOrNot:
                toggleAttention();
                break;
            case R.id.txtv_CompanyLeft:
                // Own page: opens the recorder for a result, passing the current video FID only
                // when it is 32 characters, so the recorder starts empty otherwise.
                if (CommonUtils.getUserId(this) == corpId) {
                    Intent resumeAttachment = new Intent();
                    resumeAttachment.setClass(CompanyRecordActivity.this, VideoRecordTESTActivity.class);
                    if (!StringUtils.isEmpty(corpInfo.getVideoFID()) && corpInfo.getVideoFID() != null && corpInfo.getVideoFID().length() == 32) {
                        resumeAttachment.putExtra("tagFid", corpInfo.getVideoFID());
                    }
                    Logger.log("XINGQIAO", "企业主页播放的视频为：" + corpInfo.getVideoFID());
                    startActivityForResult(resumeAttachment, REQUEST_CODE_VIDEO_SELECT);
                } else {
                    // Visitors get a toast when JobNum is 0. Otherwise the job list opens with id,
                    // name and FID, and an empty name is first filled from FullName, then
                    // NickName, which also updates the nickName field.
                    if (corpInfo.getJobNum() == 0) {
                        Toast.makeText(getApplicationContext(), "该企业还没有发布任何职位", 2000).show();
                    } else {
                        Intent i_CompanPosition = new Intent();
                        i_CompanPosition.setClass(CompanyRecordActivity.this, CompanyJobActivity.class);
                        i_CompanPosition.putExtra("CurrentCorpCorpid", corpId);
                        if (StringUtils.isEmpty(nickName)) {
                            nickName = corpInfo.getFullName();
                        }
                        if (StringUtils.isEmpty(nickName)) {
                            nickName = corpInfo.getNickName();
                        }
                        i_CompanPosition.putExtra("CurrentCorpNickName", nickName);
                        Logger.log("XINGQIAO", "i_CompanPosition=====>CURRENT_CORP_NICKNAME" + i_CompanPosition.getStringExtra("CurrentCorpNickName"));
                        i_CompanPosition.putExtra("CurrentCorpHeadpictureFid", headPictureFid);
                        startActivity(i_CompanPosition);
                    }
                }
                break;
            case R.id.txtv_CompanyCenter:
                // The own page opens the display space. A visitor opens the info feed only when
                // MoreInfo is not 0.
                if (CommonUtils.getUserId(this) == corpId) {// //查看自己的展示空间和企业状态
                    Intent i_CompanyShowCenter = new Intent();
                    i_CompanyShowCenter.setClass(CompanyRecordActivity.this, CompanyShowCenterActivity.class);
                    i_CompanyShowCenter.putExtra("CurrentUcUcid", corpId);
                    startActivity(i_CompanyShowCenter);
                } else if (corpInfo.getMoreInfo() == 0) {
                    Toast.makeText(getApplicationContext(), "该企业还没有发布任何信息动态", 2000).show();
                } else {
                    Intent i_DiscussHome = new Intent();
                    i_DiscussHome.setClass(CompanyRecordActivity.this, InfoFlowActivity.class);
                    i_DiscussHome.putExtra("CurrentUcUcid", corpId);
                    startActivity(i_DiscussHome);
                }
                break;
            case R.id.txtv_CompanyRight:
                // Only visitors see this button. MoreMedia equal to 0 shows a toast; any other
                // value opens the display space for this company.
                if (corpInfo.getMoreMedia() == 0) {
                    Toast.makeText(getApplicationContext(), "该企业还没有上传任何东西", 2000).show();
                } else {
                    Intent i_CompanyShowCenter = new Intent();
                    i_CompanyShowCenter.setClass(CompanyRecordActivity.this, CompanyShowCenterActivity.class);
                    i_CompanyShowCenter.putExtra("CurrentUcUcid", corpId);
                    startActivity(i_CompanyShowCenter);
                }
                break;
            case R.id.relel_Bottom_Two_Two:
                // The player gets a Video built from the company's video FID, with the play URL
                // stored as its local file.
                Intent i_VideoPlayer = new Intent();
                i_VideoPlayer.setClass(getApplicationContext(), VideoPlayerActivity.class);
                Video video = new Video();
                video.setFID(corpInfo.getVideoFID());
                video.setLocalFile(corpInfo.getVideoPlayUrl());
                i_VideoPlayer.putExtra("Video", video);
                startActivity(i_VideoPlayer);
                break;
            case R.id.txtv_CompanyEdit: {
                Intent i_EditCorp = new Intent();
                // The editor receives the whole current CorpInfo as an extra.
                i_EditCorp.putExtra("CorpInfo", corpInfo);
                i_EditCorp.setClass(CompanyRecordActivity.this, PerfectCorpinfo.class);
                startActivity(i_EditCorp);
            }
            break;
            case R.id.txtv_ContactNumber:
                Intent i_CallPeople = new Intent();
                i_CallPeople.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in, so no call starts
                // without the user and no call permission is needed.
                i_CallPeople.setData(Uri.parse("tel:" + contactNumber.getText().toString()));
                startActivity(i_CallPeople);
                break;
            case R.id.txtv_CompanyWebSite: {
                Intent i_NetWork = new Intent("android.intent.action.VIEW", Uri.parse(website.getText().toString()));
                // The intent names the stock browser component when it is installed, and otherwise
                // lets the system choose.
                i_NetWork.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                if (getPackageManager().resolveActivity(i_NetWork, 0) == null) {
                    i_NetWork.setComponent(null);
                }
                startActivity(i_NetWork);
                break;
            }
            case R.id.imgv_CompanyAddress: {
                Intent i_CompanyLocation = new Intent();
                i_CompanyLocation.setClass(CompanyRecordActivity.this, CompanyLocationActivity.class);
                // Dividing by pi/180 converts radians to degrees. For example, a stored 0.5236
                // becomes about 30.0.
                i_CompanyLocation.putExtra("longitude", corpInfo.getLongitude() / 0.017453292519943295);
                i_CompanyLocation.putExtra("latitude", corpInfo.getLatitude() / 0.017453292519943295);
                i_CompanyLocation.putExtra("fullName", nickName);
                i_CompanyLocation.putExtra("jobLoc", corpInfo.getAddress());
                startActivity(i_CompanyLocation);
            }
            break;
            case R.id.txtv_ViewAllComment: {
                Intent i_CompanyComment = new Intent();
                i_CompanyComment.setClass(CompanyRecordActivity.this, CompanyCommentActivity.class);
                i_CompanyComment.putExtra("CurrentUcUcid", corpId);
                startActivity(i_CompanyComment);
            }
            break;
            case R.id.imgv_LeftInfo:
                // Finishing through ActivityStack also keeps its record of open activities up to
                // date.
                ActivityStack.getInstance().finishActivity(CompanyRecordActivity.this);
                break;
            case R.id.imgv_RightInfo:
                // The tapped view is the anchor that the popup is shown against.
                showSharePopup(v);

                break;
            case R.id.linel_LeftOne: { // 发表评论
                // Started for a result. The write screen's reply arrives in onActivityResult as a
                // UserComment under "UserCmt".
                Intent i_WriteComment = new Intent();
                i_WriteComment.putExtra("CurrentUcUcid", corpId);
                i_WriteComment.setClass(getApplicationContext(), WriteCommentActivity.class);
                startActivityForResult(i_WriteComment, REQUEST_CODE_WRITE_COMMENT);
                break;
            }
            case R.id.linel_LeftTwo: { // 开始对话
                // 当前企业
                Intent i_Chat = new Intent();
                // Chat receives the same three extras this activity reads at start: id,
                // head-picture FID and nickname.
                i_Chat.putExtra("CurrentCorpCorpid", corpId);
                i_Chat.putExtra("CurrentCorpHeadpictureFid", headPictureFid);
                i_Chat.putExtra("CurrentCorpNickName", nickName);
                i_Chat.setClass(CompanyRecordActivity.this, ChatActivity.class);
                startActivity(i_Chat);
            }
            break;
            case com.beldelin.kkzhaoC.Activity.R.id.txtv_ShareToWeiXin: // 分享到微信好友
                // Every share case closes the popup first. It then builds content from the company
                // intro, head-picture FID and CorpURL, with id 0, type 0, and a title made of the
                // name plus the app suffix on a second line.
                sharePopup.dismiss();
                ShareContent shareContent = new ShareContent();
                shareContent.setDescription(corpInfo.getCorpIntro());
                shareContent.setPictureFid(headPictureFid);
                shareContent.setId(0L);
                shareContent.setType(0);
                shareContent.setUrl(corpInfo.getCorpURL());
                shareContent.setTitle(nickName + "\n--来自星桥职场");
                WeChatShare.shareToFriend(this, shareContent);
                Logger.log("XINGQIAO", "txtv_ShareToWeiXin发送信息到微信好友完成");
                break;
            case com.beldelin.kkzhaoC.Activity.R.id.txtv_ShareToFriends: // 分享到微信朋友圈
                sharePopup.dismiss();
                shareContent = new ShareContent();
                shareContent.setDescription(corpInfo.getCorpIntro());
                shareContent.setPictureFid(headPictureFid);
                shareContent.setId(0L);
                shareContent.setType(0);
                shareContent.setUrl(corpInfo.getCorpURL());
                shareContent.setTitle(nickName + "\n--来自星桥职场");
                WeChatShare.shareToTimeline(this, shareContent);
                Logger.log("XINGQIAO", "txtv_ShareToWeiXin发送信息到朋友圈完成");
                break;
            case com.beldelin.kkzhaoC.Activity.R.id.txtv_ShareToSinaWeibo: // 分享到新浪微博
                sharePopup.dismiss();
                shareContent = new ShareContent();
                shareContent.setDescription(corpInfo.getCorpIntro());
                shareContent.setPictureFid(headPictureFid);
                shareContent.setId(0L);
                shareContent.setType(0);
                shareContent.setUrl(corpInfo.getCorpURL());
                shareContent.setTitle(nickName + "\n--来自星桥职场");
                SinaWeiboShareSender.share(CompanyRecordActivity.this, shareContent);
                break;
            case com.beldelin.kkzhaoC.Activity.R.id.txtv_ShareToQQ: // 分享到QQ好友
                sharePopup.dismiss();
                QQShareContent qqShareContent = new QQShareContent();
                qqShareContent.setAppName("星桥职场");
                qqShareContent.setPictureFid(headPictureFid);
                // The blank description is overwritten a few lines later by the company intro, so
                // only the intro is sent.
                qqShareContent.setDescription("");
                qqShareContent.setId(0L);
                qqShareContent.setType(0);
                qqShareContent.setDescription(corpInfo.getCorpIntro());
                qqShareContent.setUrl(corpInfo.getCorpURL());
                qqShareContent.setTitle(nickName + "\n--来自星桥职场");
                QQShare.share(CompanyRecordActivity.this, qqShareContent);
                break;
            case R.id.txtv_ShareToEmail: // 分享到邮箱
                sharePopup.dismiss();
                // The email case sends an EmailNotice filled with fixed recipient, title and body
                // strings, not company fields, through a service task. MailSendResultCallback
                // receives the outcome.
                Map<String, Object> infoMap = new HashMap<String, Object>();
                EmailNotice sendEmail = new EmailNotice();
                sendEmail.setEmail("tester@mail.example");
                sendEmail.setEmailTitle("邮件邮件");
                sendEmail.setEmailBody("哈哈哈，这个是邮件测试，测试测试，快来测试！");
                infoMap.put("EmailNotice", sendEmail);
                BeldeLinService.addCallbackTask(new Task(1002174, infoMap), new MailSendResultCallback(CompanyRecordActivity.this));
                break;
            case R.id.txtv_ShareCancel: // 取消分享
                sharePopup.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * setContentView must come before initViews, or every findViewById there returns null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companyrecord);
        this.initViews();
    }

    /**
     * Removes the entry added in initViews, so ActivityStack keeps no destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(CompanyRecordActivity.this);
    }
}
