/*
 * Builds and submits a user report from a ten-option reason screen plus free-text feedback.
 * initViews wires the ten radio buttons, the submit button and the feedback field to this
 * activity. It also creates the one UserReport that every submission reuses. Any change to a
 * reason button enables submit. A submit click fills the report through buildReportJson and
 * selectedReason, queues it with BeldeLinService and shows a ConfirmDialog tagged "MyDialog";
 * onCreate gives that dialog its listener back when the fragment already exists.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UserReport;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.VarargsCallback;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.widget.ConfirmDialog;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Report screen: sends a UserReport built from the intent extras, the chosen reason and the
 * feedback text as JSON under task 1002158 (user report).
 */
public class ReportActivity extends BaseActivity implements
		OnClickListener,OnCheckedChangeListener,VarargsCallback{
	
	/**
	 * Created once in initViews and refilled on every submit, so ids missing from the intent leave
	 * whatever values the report already held.
	 */
	private UserReport userReport;
	private TitleBar titleBar;
	
	Button submitButton;
	private RadioButton  bawdyRadio,
					   sensitiveRadio,
					     garbageRadio,
					    reactionRadio,
					    mendacityRadio,
					   contentCopyRadio,
					   
					   personalAttackRadio,
					   harassRadio,
					   concealLeakRadio,
					   defraudRadio;
	
	private EditText feedbackEdit;
	
	/**
	 * True as soon as any one of the ten reason buttons is checked; it reads the same buttons as
	 * selectedReason but only reports whether one is checked, not which.
	 */
	final boolean hasAnyChecked(){
		return bawdyRadio.isChecked()      ||    sensitiveRadio.isChecked()      ||    garbageRadio.isChecked()    ||
			  reactionRadio.isChecked()    ||    mendacityRadio.isChecked()      ||   contentCopyRadio.isChecked()                                       ||                                      
			  personalAttackRadio.isChecked()||  harassRadio.isChecked()          ||   concealLeakRadio.isChecked() ||
			  defraudRadio.isChecked();
	}
	
	private String buildReportJson(){
		// The three ids are copied only when the launching intent carries extras; the MType extra
		// is stored as the report's object type.
		if(getIntent() != null && getIntent().getExtras() != null){
			userReport.setCid(getIntent().getExtras().getLong("Cid"));
			userReport.setUCid(getIntent().getExtras().getLong("UCid"));
			userReport.setObjType(getIntent().getExtras().getInt("MType"));
		}
		userReport.setExpBody(feedbackEdit.getText().toString());
		// Seconds, not milliseconds: integer division drops the remainder, so 5999 ms becomes 5.
		userReport.setExpTime(System.currentTimeMillis() / 1000);
		userReport.setExpReason(selectedReason());
		return JSON.toJSONString(userReport);
	}
	
	/**
	 * Buttons are tested in a fixed order and the first checked one wins, so if two were checked
	 * at once, bawdy (1) would beat defraud (10).
	 */
	private int selectedReason() {
		//reason 1~10,默认为0
		if(bawdyRadio.isChecked())
			return 1;
		else if(sensitiveRadio.isChecked())
			return 2;
		else if(garbageRadio.isChecked())
			return 3;
		else if(reactionRadio.isChecked())
			return 4;
		else if(mendacityRadio.isChecked())
			return 5;
		else if(contentCopyRadio.isChecked())
			return 6;
		else if(personalAttackRadio.isChecked())
			return 7;
		else if(harassRadio.isChecked())
			return 8;
		else if(concealLeakRadio.isChecked())
			return 9;
		else if(defraudRadio.isChecked())
			return 10;
		else 
			return 0;
	}
	
	@Override
	public void onCallback(Object... obj) {
		
	}
	@Override
	public void initViews() {
		// Pushed here; the back icon finishes it, onDestroy pops it.
		ActivityStack.getInstance().addActivity(this);
		titleBar = new TitleBar(this);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);
		titleBar.setTitle("举报");
		
		submitButton = (Button)findViewById(R.id.btn_SubmitInfo);
		submitButton.setOnClickListener(this);
		
		bawdyRadio = (RadioButton)findViewById(R.id.radb_BawdyPornography);             
		bawdyRadio.setOnCheckedChangeListener(this);

		sensitiveRadio = (RadioButton)findViewById(R.id.radb_SensitiveInfo);      
		sensitiveRadio.setOnCheckedChangeListener(this);

		garbageRadio = (RadioButton)findViewById(R.id.radb_GarbageAdvert);
		garbageRadio.setOnCheckedChangeListener(this);

		reactionRadio = (RadioButton)findViewById(R.id.radb_ReactionWords);        
		reactionRadio.setOnCheckedChangeListener(this);

		mendacityRadio = (RadioButton)findViewById(R.id.radb_MendacityInfo);
		mendacityRadio.setOnCheckedChangeListener(this);

		contentCopyRadio = (RadioButton)findViewById(R.id.radb_ContentCopy);
		contentCopyRadio.setOnCheckedChangeListener(this);

		personalAttackRadio = (RadioButton)findViewById(R.id.radb_PersonalAttack);
		personalAttackRadio.setOnCheckedChangeListener(this);

		harassRadio = (RadioButton)findViewById(R.id.radb_HarassInfo);
		harassRadio.setOnCheckedChangeListener(this);

		concealLeakRadio = (RadioButton)findViewById(R.id.radb_ConcealLeak);              
		concealLeakRadio.setOnCheckedChangeListener(this);

		defraudRadio = (RadioButton)findViewById(R.id.radb_DefraudInfo);
		defraudRadio.setOnCheckedChangeListener(this);

		feedbackEdit = (EditText)findViewById(R.id.edit_FeedbackInfo);
		feedbackEdit.addTextChangedListener(new FeedbackTextWatcher(this));
		
		userReport = new UserReport();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonview, boolean isChecked) {
		// Each of the ten reason ids enables submit whether isChecked is true or false; no branch
		// here disables it, and other ids change nothing.
		switch (buttonview.getId()) {
		case R.id.radb_BawdyPornography:
			submitButton.setEnabled(true);
			break;
		case R.id.radb_SensitiveInfo:
			submitButton.setEnabled(true);
			break;
		case R.id.radb_GarbageAdvert:
			submitButton.setEnabled(true);
			break;
		case R.id.radb_ReactionWords:
			submitButton.setEnabled(true);
			break;
		case R.id.radb_MendacityInfo:
			submitButton.setEnabled(true);
			break;
		case R.id.radb_ContentCopy:
			submitButton.setEnabled(true);
			break;
			
		case R.id.radb_PersonalAttack:
			submitButton.setEnabled(true);
			break;
		case R.id.radb_HarassInfo:
			submitButton.setEnabled(true);
			break;
		case R.id.radb_ConcealLeak:
			submitButton.setEnabled(true);
			break;
		case R.id.radb_DefraudInfo:
			submitButton.setEnabled(true);
			break;
			
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_SubmitInfo:
			Map<String, Object> requestParams = new HashMap<String, Object>();
			// The report travels as one JSON string under the key UserReport, not as separate
			// parameters.
			requestParams.put("UserReport", buildReportJson());
			// The confirmation dialog opens right after the task is queued, without waiting for
			// ReportSubmitCallback.
			BeldeLinService.addCallbackTask(new Task(1002158, requestParams), new ReportSubmitCallback(this));

			ConfirmDialog dialog = ConfirmDialog.newInstance("举报已提交","感谢您的举报，我们会尽快确认举报内容并进行相应处理。","确定");
			dialog.setListener(new ReportConfirmListener(this, dialog));
			// The tag must match the one onCreate looks up, or a dialog rebuilt after recreation
			// would have no listener.
			dialog.show(getSupportFragmentManager(), "MyDialog");
			break;
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(ReportActivity.this);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView; Android rejects feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_report);
		initViews();
		// The confirmation made again after a rotation gets its listener back.
		ConfirmDialog dialog = (ConfirmDialog) getSupportFragmentManager().findFragmentByTag("MyDialog");
		if (dialog != null)
			dialog.setListener(new ReportConfirmListener(this, dialog));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().finishActivity(ReportActivity.this);
	}
}
