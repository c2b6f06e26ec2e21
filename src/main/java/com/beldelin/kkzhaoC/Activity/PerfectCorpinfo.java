/*
 * Form for a company to complete its profile. onCreate binds every field, attaches the pickers and
 * the submit listener, shows a loading dialog and asks CorpInfoManager to fetch the stored
 * company; showCorpInfo copies such data into the views and into the index and code fields. Picker
 * and map screens report back through onActivityResult, which updates the same fields according to
 * request and result code. The activity registers with DataManager for callback type 17 on create
 * and unregisters on back press and on destroy, and onDutyResult forwards only two error codes to
 * BaseActivity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Constant;
import com.beldelin.kkzhaoC.bean.CorpInfo;
import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
@desc 企业方完善信息时修改企业信息
 */
public class PerfectCorpinfo extends BaseActivity implements DutyListCallback {

  private RelativeLayout longitudeLayout, regDateLayout, headCountLayout, bizTypeLayout, bizClassLayout;

  EditText fullNameEdit,nickNameEdit,briefIntroEdit,fixPhoneEdit,
    faxEdit,postCodeEdit,webHomeEdit,addressEdit,emailEdit,corpIntroEdit;


  TextView regDateText,headCountText,bizTypeText,bizClassText;

  private LinearLayout commitLayout;
  ProgressDialog submitDialog;
  ProgressDialog loadingDialog;

  /**
   * Selected array positions and codes kept alongside their display texts; showCorpInfo sets them
   * first, and picker results set them afterward.
   */
  int headCountIndex;//企业规模
  int bizTypeIndex;//企业性质
  int bizClassCode;
  int bizIndustryCode;//企业行业

  /**
   * The saved position (showCorpInfo) until a map position is returned with request 988.
   */
  Double latitude = 0.0;
  Double longitude = 0.0;

  private Intent intent;
  private Constant selectedConstant;



  private void initTitleBar(){
    TitleBar titleBar = new TitleBar(this);
    titleBar.setTitle("完善企业信息");
    titleBar.setLeftImage(R.drawable.common_titlebar_return_icon);
    titleBar.setLeftClickListener(new SubmitCorpInfoListener(this));
  }

  @Override
  public void onDutyResult(int dutyType, String payload, int retCount, int error) {
    // Any other error value is dropped without effect.
    if (10010026 == error || 10010025 == error) {
      super.onDutyResult(dutyType, payload, retCount, error);
    }
  }

  /**
   * A null corpinfo leaves the form unchanged, and a null or empty string leaves its field as it
   * was.
   */
  public void showCorpInfo(CorpInfo corpinfo) {
    if (corpinfo != null){
      String fullName = corpinfo.getFullName();
      if (fullName != null && !"".equals(fullName)) {
        fullNameEdit.setText(fullName);
      }
      String nickName = corpinfo.getNickName();
      if (nickName != null && !"".equals(nickName)) {
        nickNameEdit.setText(nickName);
      }
      String briefInto = corpinfo.getBriefIntro();
      if (briefInto != null && !"".equals(briefInto)) {
        briefIntroEdit.setText(briefInto);
      }


      String regdate = corpinfo.getRegdate();
      if (regdate != null && !"".equals(regdate)) {
        regDateText.setText(regdate);
      }
      // headCount is used directly as an index into the string array, so it must lie within the
      // array or an ArrayIndexOutOfBoundsException is thrown; the same holds for bizType below.
      int headCount = corpinfo.getHeadCount();
      String[] headCount_array = getResources().getStringArray(R.array.search_corp_person_num_text);
      String selectedhTxt = headCount_array[headCount];
      headCountText.setText(selectedhTxt);
      headCountIndex = headCount;

      int bizType = corpinfo.getBizType();
      String[] bizType_array = getResources().getStringArray(R.array.search_corp_type_text);
      String selectedTxt = bizType_array[bizType];
      bizTypeText.setText(selectedTxt);
      bizTypeIndex = bizType;

      String fixphone = corpinfo.getFixPhone();
      if (fixphone != null && !"".equals(fixphone)) {
        fixPhoneEdit.setText(fixphone);
      }
      String fax = corpinfo.getFax();
      if (fax != null && !"".equals(fax)) {
        faxEdit.setText(fax);
      }
      String postCode = corpinfo.getPostCode();
      if (postCode != null && !"".equals(postCode)) {
        postCodeEdit.setText(postCode);
      }
      String email = corpinfo.getEmail();
      if (email != null && !"".equals(email)) {
        emailEdit.setText(email);
      }
      String webhome = corpinfo.getWebHome();
      if (webhome != null && !"".equals(webhome)) {
        webHomeEdit.setText(webhome);
      }

      String address = corpinfo.getAddress();
      if (address != null && !"".equals(address)) {
        addressEdit.setText(address);
      }

      String corpIntro = corpinfo.getCorpIntro();
      if (corpIntro != null && !"".equals(corpIntro)) {
        corpIntroEdit.setText(corpIntro);
      }

      int bizClass = corpinfo.getBizClass();
      String bizName = ConstantDataUtil.getInstance().getDbConstName(ConstantDataUtil.DBConstCategory.BIZCLASS, bizClass);
      if (bizName != null && !"".equals(bizName)) {
        bizClassText.setText(bizName);
      }
      // bizClassCode is stored even when no name is found for it, in which case the text keeps its
      // previous value.
      bizClassCode = bizClass;

      int industryCode = corpinfo.getBizIndustry();
      bizIndustryCode = industryCode;
      // The saved position is in radians; the fields hold degrees, as the map returns them.
      latitude = corpinfo.getLatitude() / (Math.PI / 180);
      // Example: a stored value of Math.PI/6 becomes about 30.0 degrees.
      longitude = corpinfo.getLongitude() / (Math.PI / 180);
    }
  }




  public boolean isValidEmail(String email)
  {
    Pattern pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    Matcher mc = pattern.matcher(email);
    return mc.matches();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // A null intent skips all handling, including the call to super.
    if(intent != null) {
      //选择行业分类常量获取返回结果
      if (resultCode == 9999) {
        // Result code 9999 is checked whatever the request code. Each constant overwrites the
        // previous one, so only the last entry's key and value remain; the class code is the key
        // divided by 100 with integer division, e.g. key 1203 gives class 12. An empty list sets
        // the text to empty.
        String industrycode = intent.getStringExtra("industry_result");
        List<Constant> constantList = JSON.parseArray(industrycode, Constant.class);
        String industryName = "";
        for (int i = 0; i < constantList.size(); i++) {
          bizIndustryCode =  constantList.get(i).getKey();
          bizClassCode = bizIndustryCode/100;
          industryName = constantList.get(i).getValue();
        }
        bizClassText.setText(industryName);
        Logger.log("industry", industrycode);
      }

      // The head-count and business-type pickers return a Constant under "CONSTANT"; its key
      // becomes the index and its value becomes the shown text.
      if(requestCode == 106 && resultCode == 206){
        selectedConstant = (Constant) (intent.getExtras().get("CONSTANT"));
        if(selectedConstant != null){
          headCountIndex = selectedConstant.getKey();
          headCountText.setText(selectedConstant.getValue());
        }
      }
      else if(requestCode == 105 && resultCode == 205){
        selectedConstant = (Constant) (intent.getExtras().get("CONSTANT"));
        if(selectedConstant != null){
          bizTypeIndex = selectedConstant.getKey();
          bizTypeText.setText(selectedConstant.getValue());
        }
      }


      // For the map result, missing extras default to 0, and the address text changes only when a
      // non-empty name comes back.
      if(requestCode == 988 && resultCode == 998){
        latitude = intent.getDoubleExtra("droglatitude",0);
        longitude = intent.getDoubleExtra("droglongitude",0);
        String AddressName = intent.getStringExtra("addressName");
        if (AddressName != null && !"".equals(AddressName)) {
          addressEdit.setText(AddressName);
        }
      }

      super.onActivityResult(requestCode, resultCode, intent);
    }
  }

  @Override
  public void onBackPressed() {
    // Stops callback type 17 before the default back handling finishes the activity.
    DataManager.getInstance().unregisterCallback(17, this);
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_perfect_info);
    // Registered first so that results of type 17 reach onDutyResult while this screen is alive.
    DataManager.getInstance().registerCallback(17, this);
    initTitleBar();
    intent=this.getIntent();
    submitDialog = new ProgressDialog(this);
    loadingDialog = new ProgressDialog(this);

    fullNameEdit = (EditText)findViewById(R.id.ed_FullName);
    nickNameEdit = (EditText)findViewById(R.id.ed_NickName);
    briefIntroEdit = (EditText)findViewById(R.id.ed_BriefIntro);
    // briefIntroEdit and corpIntroEdit use the same CorpIntroTouchListener class, each with its
    // own instance.
    briefIntroEdit.setOnTouchListener(new CorpIntroTouchListener(this));
    regDateText = (TextView) findViewById(R.id.tv_RegDate);
    regDateLayout = (RelativeLayout) findViewById(R.id.rl_RegDate);
    regDateLayout.setOnClickListener(new PickFoundDateListener(this));
    headCountText = (TextView) findViewById(R.id.tv_HeadCount);
    headCountLayout = (RelativeLayout) findViewById(R.id.rl_HeadCount);
    headCountLayout.setOnClickListener(new CompanyScaleSelectListener(this));
    bizTypeText = (TextView) findViewById(R.id.tv_BizType);
    bizTypeLayout = (RelativeLayout) findViewById(R.id.rl_BizType);
    bizTypeLayout.setOnClickListener(new CompanyTypeSelectListener(this));
    bizClassText = (TextView) findViewById(R.id.tv_BizClass);
    bizClassLayout = (RelativeLayout) findViewById(R.id.rl_BizClass);
    bizClassLayout.setOnClickListener(new IndustrySelectListener(this));
    fixPhoneEdit = (EditText)findViewById(R.id.ed_FixPhone);
    faxEdit = (EditText)findViewById(R.id.ed_Fax);
    postCodeEdit =(EditText)findViewById(R.id.ed_PostCode);
    webHomeEdit = (EditText)findViewById(R.id.ed_WebHome);
    addressEdit = (EditText)findViewById(R.id.ed_Address);
    emailEdit = (EditText)findViewById(R.id.ed_Email);
    longitudeLayout = (RelativeLayout)findViewById(R.id.rl_Longitude);
    longitudeLayout.setOnClickListener(new MapPositionListener(this));
    corpIntroEdit = (EditText)findViewById(R.id.ed_CorpIntro);
    corpIntroEdit.setOnTouchListener(new CorpIntroTouchListener(this));

    commitLayout = (LinearLayout) findViewById(R.id.commit);
    commitLayout.setOnClickListener(new SaveCorpInfoClickListener(this));

    // The dialog cannot be dismissed by touching outside it; onDestroy dismisses it at the latest.
    loadingDialog.setMessage("正在获取企业信息，请稍候...");
    loadingDialog.setCanceledOnTouchOutside(false);
    loadingDialog.show();
    CorpInfoManager.getInstance().fetchCorpInfo(new CorpInfoFormLoadCallback(this));
  }

  @Override
  protected void onDestroy() {
    // Unregistering again here covers exits that do not go through onBackPressed; both dialogs are
    // then dismissed if they exist.
    DataManager.getInstance().unregisterCallback(17, this);
    super.onDestroy();
    if(submitDialog != null)
      submitDialog.dismiss();
    if(loadingDialog != null)
      loadingDialog.dismiss();

  }
}
