/*
 * Collects the fields of an interview record from edit texts and from selection rows, where each
 * row's click listener opens a picker. Picker results come back in onActivityResult, keyed by
 * pairs of request code and result code, and are stored as an integer key plus the label text. The
 * activity registers with DataManager under id 23 in onCreate. It unregisters on back, after a
 * successful submission, and in onDestroy. Server replies reach onDutyResult. There, two call ids
 * are passed to the base class, and every other reply dismisses the progress dialog and then
 * either reports failure or closes the screen with result 300.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.bean.Constant;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.widget.TitleBar;

public class AddInterViewActivity extends BaseActivity implements DutyListCallback{
    private RelativeLayout sexLayout;
    private RelativeLayout birthDateLayout;
    private RelativeLayout diplomaLayout;
    private RelativeLayout jobYearLayout;
    private RelativeLayout interViewTimeLayout;
	private Button dutyTitleButton;
    private Button addButton;
    TextView sexText;
    TextView birthDateText;
    TextView diplomaText;
    TextView interViewTimeText;
    EditText nameEdit;
    EditText phoneEdit;
    EditText emailEdit;
    EditText dutyTitleEdit;
    EditText descEdit;
    EditText jobTitleEdit;
    TextView jobYearText;
    /**
     * Holds the last Constant returned by any picker; it is shared by the sex, diploma and
     * job-year results, so only the key and value copied out of it stay meaningful per row.
     */
    private Constant selectedConstant;
    long startMillis;
    long endMillis;
    /**
     * Keys of the chosen Constant for each row; they stay 0 until that picker returns a non-null
     * Constant.
     */
    int sexKey;
    int diplomaKey;
    int jobYearKey;
    
    /**
     * Created in onCreate and dismissed either when a submission reply arrives or when the
     * activity is destroyed.
     */
    ProgressDialog progressDialog;    
    
    private void initTitleBar(){
       TitleBar tb = new TitleBar(this);
       tb.setTitle("添加面试记录");
       tb.setLeftText("返回");
       tb.setLeftClickListener(new AddInterViewCloseClickListener(this));
    }
    private void initViews2() {
        nameEdit = (EditText)findViewById(R.id.ED_InterView_name);
        phoneEdit = (EditText)findViewById(R.id.ed_phone);
        emailEdit = (EditText)findViewById(R.id.ed_email);
        dutyTitleEdit = (EditText)findViewById(R.id.ed_DutyTitle);
        descEdit = (EditText)findViewById(R.id.ed_IViewDesc);
        jobTitleEdit = (EditText)findViewById(R.id.ed_JobTitle);
        dutyTitleButton = (Button)findViewById(R.id.btn_DutyTitle);
        dutyTitleButton.setOnClickListener(new PositionPickClickListener(this));
        sexLayout = (RelativeLayout)findViewById(R.id.rl_sex);
        sexText = (TextView)findViewById(R.id.tv_sex);
        sexLayout.setOnClickListener(new SexSelectClickListener(this));
        birthDateLayout = (RelativeLayout)findViewById(R.id.rl_BirthDate);
        birthDateText = (TextView)findViewById(R.id.tv_BirthDate);
        birthDateLayout.setOnClickListener(new DatePickerClickListener(this));
        diplomaLayout = (RelativeLayout)findViewById(R.id.rl_DipLoma);
        diplomaText = (TextView)findViewById(R.id.tv_DipLoma);
        diplomaLayout.setOnClickListener(new DegreeClickListener(this));
        jobYearLayout = (RelativeLayout)findViewById(R.id.rl_JobYear);
        jobYearText = (TextView)findViewById(R.id.tv_JobYear);
        jobYearLayout.setOnClickListener(new JobYearClickListener(this));
        interViewTimeLayout = (RelativeLayout)findViewById(R.id.rl_IViewTime);
        interViewTimeText = (TextView)findViewById(R.id.tv_IViewTime);
        interViewTimeLayout.setOnClickListener(new InterViewTimeClickListener(this));
        addButton = (Button)findViewById(R.id.btn_add);
        addButton.setOnClickListener(new AddInterViewClickListener(this));
    }
    @Override
    public void onDutyResult(int nResult, String description, int nListID, int nCallID) {
        // Replies with call ids 10010025 and 10010026 are left to BaseActivity; any other call id
        // is treated as the answer to this screen's submission.
        if (nCallID != 10010026 && nCallID != 10010025) {
			if (null != progressDialog) {
				progressDialog.dismiss();
			}
			// A negative nResult means the submission failed and the screen stays open; zero or a
			// positive value counts as success.
			if (nResult < 0) {
				Toast.makeText(this, "提交信息失败！", Toast.LENGTH_SHORT).show();
			} else {
				// Result code 300 tells the caller that a record was added. Unregistering before
				// finish stops further DataManager replies from reaching a closing activity.
				setResult(300);
				DataManager.getInstance().unregisterCallback(23, this);
				finish();
				Toast.makeText(this, "提交信息成功！", Toast.LENGTH_SHORT).show();
			}	
		} else {
			super.onDutyResult(nResult, description, nListID, nCallID);
		}
    }
    	
    /**
     * Sends the inherited sessionId and the ids unchanged; the outcome arrives later through
     * onDutyResult, which needs the id 23 registration made in onCreate.
     */
    public void sendDutyTitle(String selectedPositionIds) {
		DataManager.getInstance().addInterviewInfo(sessionId, selectedPositionIds);
		    		
	}
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data){
    	super.onActivityResult(reqCode, resultCode, data);
    	// A null intent, for example from a cancelled picker, returns before any code is checked,
    	// so earlier selections are kept.
    	if(data == null)
    		return;
    	// Each picker is matched by its request and result pair: 109/209 sets sex, 101/201 sets
    	// diploma, and 102/202 sets job years. For example, a picker started with 101 that returns
    	// 201 fills diplomaKey and the diploma label.
    	if (reqCode == 109 && resultCode == 209) {
    		selectedConstant = (Constant) data.getExtras().get("CONSTANT"); 
    		if(selectedConstant != null){
    			sexKey = selectedConstant.getKey();
                sexText.setText(selectedConstant.getValue());
    		}
		} else if (reqCode == 101 && resultCode == 201) {
			selectedConstant = (Constant) data.getExtras().get("CONSTANT"); 
			if(selectedConstant != null){
				diplomaKey = selectedConstant.getKey();
				diplomaText.setText(selectedConstant.getValue());
			}
		} 
    	
    	if (reqCode == 102 && resultCode == 202) {
			selectedConstant = (Constant) data.getExtras().get("CONSTANT"); 
			if(selectedConstant != null){
				jobYearKey = selectedConstant.getKey();
				jobYearText.setText(selectedConstant.getValue());
			}
		} 
    	
    	// Request 2000 accepts any result code, as long as data is non-null, and copies the
    	// DutyTitle extra into the duty title field.
    	if(reqCode == 2000){
     		String dutyTitle = data.getStringExtra("DutyTitle"); 
    		dutyTitleEdit.setText(dutyTitle);
    	}
    }
    
    
    @Override
    public void onBackPressed() {
    	// Unregisters before the default back handling closes the screen; onDestroy repeats the
    	// same unregister call.
    	DataManager.getInstance().unregisterCallback(23, this);
    	super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inter_view);
        progressDialog = new ProgressDialog(this);
        // Registration has to happen before anything is submitted, or the reply would not reach
        // onDutyResult.
        DataManager.getInstance().registerCallback(23, this);
        initTitleBar();
        initViews2();
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	DataManager.getInstance().unregisterCallback(23, this);
    	if(progressDialog != null)
    		progressDialog.dismiss();
    }
}
