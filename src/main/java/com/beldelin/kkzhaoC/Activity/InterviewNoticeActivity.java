/*
 * Collects the fields of an interview notice and sends it. The back icon, the time picker link,
 * the company address shortcut and the send link all route through onClick. send checks the
 * required fields in a fixed order and fills an InterviewNotice2. It then places that notice as
 * JSON under the key InterviewNotice and queues it with BeldeLinService. The title bar progress
 * shows while the request is out.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.InterviewNotice2;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.DatePickDialog;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends an interview notice (NoticeType 0) to the platform user of the "CurrentUcUcid" extra:
 * Task 1005030, answered through InterviewSendCallback, which closes the screen on success.
 */
public class InterviewNoticeActivity extends BaseActivity implements View.OnClickListener {
	TitleBar titleBar;
	TextView interviewTimeView;
	private EditText positionEdit;
	private EditText contactEdit;
	private EditText phoneEdit;
	private EditText addressEdit;
	private EditText busLineEdit;
	private EditText remarkEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interview_notice);
		ActivityStack.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		titleBar = new TitleBar(this);
		titleBar.setTitle("面试通知");
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		// The back icon's click arrives in onClick, where the imgv_LeftInfo case finishes the
		// screen through ActivityStack.
		titleBar.setLeftClickListener(this);
		positionEdit = (EditText) findViewById(R.id.edit_InterviewPosition);
		interviewTimeView = (TextView) findViewById(R.id.txtv_RealInterviewTime);
		contactEdit = (EditText) findViewById(R.id.edit_ContactPerson);
		phoneEdit = (EditText) findViewById(R.id.edit_ContactPhone);
		addressEdit = (EditText) findViewById(R.id.edit_InterviewAddress);
		busLineEdit = (EditText) findViewById(R.id.edit_Busline);
		remarkEdit = (EditText) findViewById(R.id.edit_Remark);
		findViewById(R.id.txtv_ClickSet).setOnClickListener(this);
		findViewById(R.id.txtv_UserCompanyAddress).setOnClickListener(this);
		findViewById(R.id.txtv_SendNotice).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(this);
			break;
		case R.id.txtv_ClickSet:
			// The picked time is written back by InterviewNoticeDialogListener, which gets both
			// this activity and the dialog.
			DatePickDialog dialog = new DatePickDialog(this, "", 5);
			dialog.setListener(new InterviewNoticeDialogListener(this, dialog));
			dialog.show();
			break;
		case R.id.txtv_UserCompanyAddress:
			// The address field is filled from the cached company info only when that address is
			// not empty. Otherwise the user is asked to type it in.
			String address = CorpInfoManager.getInstance().getCorpInfo().getAddress();
			if (!StringUtils.isEmpty(address)) {
				addressEdit.setText(address);
			} else {
				Toast.makeText(this, "还没有企业地址，请手动输入", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.txtv_SendNotice:
			send();
			break;
		default:
			break;
		}
	}

	/** Position, time, contact, phone and address are required; the first one missing is told. */
	private void send() {
		// The checks stop at the first blank field, so only one message shows. A blank position
		// and a blank phone report only the position. Bus line and remark may stay blank.
		String missing = null;
		if (StringUtils.isBlank(positionEdit.getText().toString())) {
			missing = "职位不能为空!";
		} else if (StringUtils.isBlank(interviewTimeView.getText().toString())) {
			missing = "时间不能为空!";
		} else if (StringUtils.isBlank(contactEdit.getText().toString())) {
			missing = "联系人不能为空!";
		} else if (StringUtils.isBlank(phoneEdit.getText().toString())) {
			missing = "联系方式不能为空!";
		} else if (StringUtils.isBlank(addressEdit.getText().toString())) {
			missing = "面试地点不能为空!";
		}
		if (missing != null) {
			Toast.makeText(this, missing, Toast.LENGTH_SHORT).show();
			return;
		}
		InterviewNotice2 notice = new InterviewNotice2();
		notice.setNoticeType(0);
		// If the extra is missing, the notice's UID is 0.
		notice.setUID(getIntent().getLongExtra("CurrentUcUcid", 0));
		notice.setDutyTitle(positionEdit.getText().toString());
		// The picked text is parsed to milliseconds and divided by 1000, so the notice carries
		// seconds. For example, 90000 ms becomes 90.
		notice.setIViewTime(DateUtils.parseDateMinuteToMillis(interviewTimeView.getText().toString()) / 1000);
		notice.setContact(contactEdit.getText().toString());
		notice.setPhone(phoneEdit.getText().toString());
		notice.setAddress(addressEdit.getText().toString());
		notice.setTrafficRoute(busLineEdit.getText().toString());
		notice.setSuffixText(remarkEdit.getText().toString());
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("InterviewNotice", JSON.toJSONString(notice));
		// The progress shows only once a request actually goes out. A failed check returns
		// earlier, without showing it.
		titleBar.setProgressVisibility(View.VISIBLE);
		BeldeLinService.addCallbackTask(new Task(1005030, request), new InterviewSendCallback(this));
	}

	@Override
	protected void onDestroy() {
		// This mirrors the addActivity call in onCreate, so the stack drops this screen when it is
		// destroyed.
		ActivityStack.getInstance().removeActivity(this);
		super.onDestroy();
	}
}
