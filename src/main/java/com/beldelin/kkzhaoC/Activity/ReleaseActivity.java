/*
 * Edits a job posting and publishes it. The form is prefilled from a JobPosition passed in the
 * launch intent, or starts from an empty one. Pickers for degree, job type, reward dates and
 * location return through onActivityResult. Each update changes both the visible text and the
 * codes kept in fields such as dipLoma, jobTypeCode and the province, city and county ids. The
 * native publish reply arrives through onDutyResult as DataManager callback 19. On success, the
 * posting is returned to the caller with result code 101, together with any UpdateDate from the
 * reply, and the activity finishes.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Constant;
import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseActivity extends BaseActivity implements DutyListCallback {
	EditText dutyTitleEdit;
	TextView jobLocView;
	private Intent launchIntent;
	EditText headCountEdit;
	TextView jobTypeView;
	EditText dutyDescEdit;
	EditText dutyRequireEdit;
	EditText dutyLureEdit;
	TextView faceCheckView;
	TextView salaryCheckView;
	EditText minSalaryEdit;
	EditText maxSalaryEdit;
	EditText jobYearEdit;
	TextView dipLomaView;
	TextView urgentCheckView;
	private Button publishButton;
	int dipLoma;
	/**
	 * Holds the constant last returned by the degree or job-type picker; whichever picker returns
	 * later overwrites it.
	 */
	private Constant selectedConstant;
	int jobTypeCode;
	ProgressDialog progressDialog;
	/**
	 * Location ids from the location picker or from the passed posting; a missing city or county
	 * level is held as 0.
	 */
	int provId;
	int cityId;
	int countyId;
	/**
	 * True when the salary is shown as negotiable, which onCreate sets when both stored salaries
	 * are 0.
	 */
	boolean salaryNegotiable = false;
	boolean isUrgent = false;
	JobPosition jobPosition;
	private LinearLayout jobLocLayout;
	/**
	 * Raw JSON array text returned by the location picker.
	 */
	private String locationResult = "";
	private LinearLayout dipLomaLayout;
	private LinearLayout jobTypeLayout;
	private LinearLayout rewardLayout;
	EditText rewardEdit;			// 悬赏金额
	TextView rewardBeginView;		// 悬赏开始时间
	TextView rewardEndView;			// 悬赏结束时间
	/**
	 * Read before simulating a tap on setRewardView, so that picking dates does not toggle an
	 * already-active reward.
	 */
	boolean rewardChecked = false;
	TextView setRewardView;
	/**
	 * Today's date in the dotted format from DateUtils, computed once in onCreate.
	 */
	String currentDateStr;

	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this);
		titleBar.setTitle("发布职位");
		titleBar.setLeftText("返回");
		titleBar.setLeftClickListener(new ReleaseExitClickListener(this));
	}

	private void initRewardLayout() {
		rewardLayout = (LinearLayout) findViewById(R.id.Linear_hang_reward);
		rewardLayout.setOnClickListener(new RewardClickListener(this));
	}

	@Override
	public void onDutyResult(int iDutyResult, String sMessageBody, int iParam2, int iFlag) {
		// These two flags are handled by BaseActivity; any other flag is treated as the publish
		// reply.
		if (iFlag == 10010026 || iFlag == 10010025) {
			super.onDutyResult(iDutyResult, sMessageBody, iParam2, iFlag);
			return;
		} else {
			// The dialog is dismissed for every publish reply, whether it succeeded or failed.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			if (iDutyResult >= 0) {
				try {
					JSONObject jsonObj = new JSONObject(sMessageBody);
					// UpdateDate is optional; when present, it is copied onto the posting so the
					// caller receives the value from the reply.
					if (jsonObj.isNull("UpdateDate")) {
					} else {
						long updateDate = jsonObj.getLong("UpdateDate");
						jobPosition.setUpdateDate(updateDate);
					}
					// Callback 19 is removed before finishing, and the posting goes back under the
					// JobPosition extra with result code 101.
					DataManager.getInstance().unregisterCallback(19, this);
					Intent data = new Intent();
					data.putExtra("JobPosition", jobPosition);
					setResult(101, data);
					finish();
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Toast.makeText(ReleaseActivity.this, "发布职位成功!", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(ReleaseActivity.this, "发布职位失败!", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null data Intent skips everything here, including the call to super, so a picker that
		// returns no data changes nothing.
		if (data != null) {
			// Each picker is identified by its request and result code pair, and only a matching
			// pair is applied.
			if (requestCode == 101 && resultCode == 201) {
				selectedConstant = (Constant) data.getExtras().get("CONSTANT");
				if (selectedConstant != null) {
					dipLoma = selectedConstant.getKey();
					dipLomaView.setText(selectedConstant.getValue());
				}
			} else if (requestCode == 107 && resultCode == 207) {
				selectedConstant = (Constant) data.getExtras().get("CONSTANT");
				if (selectedConstant != null) {
					jobTypeCode = selectedConstant.getKey();
					jobTypeView.setText(selectedConstant.getValue());
				}
			} else if (requestCode == 100 && resultCode == 100) {
				rewardBeginView.setText(data.getStringExtra("RewardBgn"));
				rewardEndView.setText(data.getStringExtra("RewardEnd"));
				// Choosing dates taps the reward toggle only while rewardChecked is false, so an
				// active reward is not switched off.
				if (!rewardChecked) {
					setRewardView.performClick();
				}
			} else if (requestCode == 10 && resultCode == 6666) {
				// Location arrives as a JSON array ordered province, city, county.
				locationResult = data.getStringExtra("location_result");
				List<Constant> location = JSON.parseArray(locationResult, Constant.class);
				if (location != null) {
					String result = "";
					// City and county are reset first so a shorter pick does not keep old ids. For
					// example, a two-entry list sets provId and cityId, leaves countyId at 0, and
					// shows both names joined with no separator.
					cityId = 0;
					countyId = 0;
					for (int i = 0; i < location.size(); i++) {
						result += location.get(i).getValue();
						if (i == 0) {
							provId = location.get(i).getKey();
						} else if (i == 1) {
							cityId = location.get(i).getKey();
						} else if (i == 2) {
							countyId = location.get(i).getKey();
						}
					}
					jobLocView.setText(result);
				}
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Removes callback 19 so later replies no longer reach this activity.
		DataManager.getInstance().unregisterCallback(19, this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release);
		// 获取当前日期
		currentDateStr = DateUtils.formatDateDots(System.currentTimeMillis());
		Logger.d("ReleaseActivity", "CurrenDateStr=" + currentDateStr);
		
		launchIntent = getIntent();
		// A posting passed by the caller prefills the form; otherwise an empty one is created, so
		// jobPosition is non-null from here on.
		jobPosition = (JobPosition) launchIntent.getSerializableExtra("JobPosition");
		if (jobPosition == null) {
			jobPosition = new JobPosition();
		}
		// The dialog is created here and dismissed on each publish reply and in onDestroy.
		progressDialog = new ProgressDialog(this);
		DataManager.getInstance().registerCallback(19, this);

		initTitleBar();
		initRewardLayout();

		dutyTitleEdit = (EditText) findViewById(R.id.ed_DutyTitle);

		jobLocView = (TextView) findViewById(R.id.tv_JobLoc);
		jobLocLayout = (LinearLayout) findViewById(R.id.Linear_JobLoc);
		jobLocLayout.setOnClickListener(new LocationPickClickListener(this));

		jobYearEdit = (EditText) findViewById(R.id.ed_JobYear);

		dipLomaLayout = (LinearLayout) findViewById(R.id.Linear_DipLoma);
		dipLomaView = (TextView) findViewById(R.id.tv_DipLoma);
		dipLomaLayout.setOnClickListener(new ReleaseDegreeClickListener(this));

		headCountEdit = (EditText) findViewById(R.id.ed_HeadCount);

		jobTypeView = (TextView) findViewById(R.id.tv_JobType);
		jobTypeLayout = (LinearLayout) findViewById(R.id.Linear_JobType);
		jobTypeLayout.setOnClickListener(new WorkNatureClickListener(this));

		minSalaryEdit = (EditText) findViewById(R.id.ed_MinSalary);
		maxSalaryEdit = (EditText) findViewById(R.id.ed_MaxSalary);
		salaryCheckView = (TextView) findViewById(R.id.img_salary);
		salaryCheckView.setOnClickListener(new SalaryEnableListener(this));
		faceCheckView = (TextView) findViewById(R.id.img_check_face);
		faceCheckView.setOnClickListener(new SalaryDisableListener(this));
		urgentCheckView = (TextView) findViewById(R.id.img_check_help_wanted);
		urgentCheckView.setOnClickListener(new UrgentToggleListener(this));

		dutyDescEdit = (EditText) findViewById(R.id.ed_DutyDesc);
		dutyDescEdit.setOnTouchListener(new DutyDescTouchListener(this));
		dutyRequireEdit = (EditText) findViewById(R.id.ed_DutyRequire);
		dutyRequireEdit.setOnTouchListener(new DutyDescTouchListener(this));

		rewardEdit = (EditText) findViewById(R.id.ed_reward);
		// The reward amount field starts disabled and unfocusable.
		rewardEdit.setEnabled(false);
		rewardEdit.setFocusable(false);
		setRewardView = (TextView) findViewById(R.id.tv_set_reward);
		rewardBeginView = (TextView) findViewById(R.id.tv_RewardBgn);
		rewardBeginView.setOnClickListener(new RemarkClickListener(this));
		rewardEndView = (TextView) findViewById(R.id.tv_RewardEnd);
		rewardEndView.setOnClickListener(new CorpPickClickListener(this));
		setRewardView.setOnClickListener(new CheckboxToggleListener(this));

		dutyLureEdit = (EditText) findViewById(R.id.ed_DutyLure);

		publishButton = (Button) findViewById(R.id.btn_put_corp_info);
		publishButton.setOnClickListener(new PublishJobClickListener(this));

		if (jobPosition != null) {
			String title = jobPosition.getDutyTitle();
			if (title != null && !"".equals(title)) {
				dutyTitleEdit.setText(title);
			}
			String jobLoc = jobPosition.getJobLoc();
			if (jobLoc != null && !"".equals(jobLoc)) {
				jobLocView.setText(jobLoc);
			}
			provId = jobPosition.getProvID();
			cityId = jobPosition.getCityID();
			countyId = jobPosition.getCountyID();
			int headCount = jobPosition.getHeadCount();
			if (headCount != 0) {
				headCountEdit.setText(String.valueOf(headCount));
			}
			String dutyDesc = jobPosition.getDutyDesc();
			if (dutyDesc != null && !"".equals(dutyDesc)) {
				dutyDescEdit.setText(dutyDesc);
			}
			String dutyRequire = jobPosition.getDutyRequire();
			if (dutyRequire != null && !"".equals(dutyRequire)) {
				dutyRequireEdit.setText(dutyRequire);
			}
			String dutyLure = jobPosition.getDutyLure();
			if (dutyLure != null && !"".equals(dutyLure)) {
				dutyLureEdit.setText(dutyLure);
			}
			int jobYear = jobPosition.getJobYear();
			// Years are shown even when they are 0, whereas the text fields stay empty when the
			// posting has no value for them.
			jobYearEdit.setText(String.valueOf(jobYear));
			dipLoma = jobPosition.getDipLoma();
			// The stored degree code is turned into its display name through the EDUCATION1 table.
			String dipLomaStr = ConstantDataUtil.getInstance().getNormalConstName(this, NormalConstCategory.EDUCATION1, dipLoma);
			if (dipLomaStr != null && !"".equals(dipLomaStr)) {
				dipLomaView.setText(dipLomaStr);
			}
			jobTypeCode = jobPosition.getJobType();
			String[] array = getResources().getStringArray(R.array.search_job_type_text);
			// The job type code indexes the search_job_type_text array; a code outside 0 to
			// length-1 leaves the view's default text.
			String jobType = jobTypeCode >= 0 && jobTypeCode < array.length ? array[jobTypeCode] : null;
			if (jobType != null && !"".equals(jobType)) {
				jobTypeView.setText(jobType);
			}
			int minSalary = jobPosition.getMinSalary();
			int maxSalary = jobPosition.getMaxSalary();
			// Both salaries at 0 mean negotiable: the range fields are locked and the negotiable
			// box is checked. Any other pair, for example 5000 and 8000, is shown in editable
			// fields.
			if (minSalary == 0 && maxSalary == 0) {
				minSalaryEdit.setEnabled(false);
				minSalaryEdit.setFocusable(false);
				maxSalaryEdit.setEnabled(false);
				maxSalaryEdit.setFocusable(false);
				salaryNegotiable = true;
				faceCheckView.setBackgroundResource(R.drawable.common_checkbox_on);
				salaryCheckView.setBackgroundResource(R.drawable.common_checkbox_off);
			} else {
				minSalaryEdit.setText(String.valueOf(minSalary));
				maxSalaryEdit.setText(String.valueOf(maxSalary));
				minSalaryEdit.setEnabled(true);
				minSalaryEdit.setFocusable(true);
				maxSalaryEdit.setEnabled(true);
				maxSalaryEdit.setFocusable(true);
				salaryNegotiable = false;
				salaryCheckView.setBackgroundResource(R.drawable.common_checkbox_on);
				faceCheckView.setBackgroundResource(R.drawable.common_checkbox_off);
			}
			int isUgent = jobPosition.getIsUrgent();
			// Only 0 and 1 are mapped; any other value leaves isUrgent false and the box as it was
			// laid out.
			if (isUgent == 0) {
				isUrgent = false;
				urgentCheckView.setBackgroundResource(R.drawable.common_checkbox_off);
			} else if (isUgent == 1) {
				isUrgent = true;
				urgentCheckView.setBackgroundResource(R.drawable.common_checkbox_on);
			}
			if (jobPosition.getRewardFlag() == 1) {
				// For a reward posting, the toggle is tapped first and the amount and dates are
				// filled in afterwards.
				setRewardView.performClick();
				// The fee is divided by 100 with integer division, so 12345 shows as 123. Begin
				// and end are multiplied by 1000 before formatting, because the formatter takes
				// milliseconds, as shown by the System.currentTimeMillis call in onCreate.
				rewardEdit.setText(String.valueOf(jobPosition.getRewardFee() / 100));
				rewardBeginView.setText(DateUtils.formatDateDots(jobPosition.getRewardBgn() * 1000));
				rewardEndView.setText(DateUtils.formatDateDots(jobPosition.getRewardEnd() * 1000));
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses any dialog still showing so it is not left attached to the destroyed window.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
}
