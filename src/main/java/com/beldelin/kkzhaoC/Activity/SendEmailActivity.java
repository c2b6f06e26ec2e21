/*
 * Screen where the user types an email address and queues a send request for it. A tap on send
 * trims and checks the text. It then hands a parameter map, including a stamp in whole seconds, to
 * BeldeLinService with EmailSendResultListener as the callback, and closes at once without waiting
 * for the reply. The activity adds itself to ActivityStack in initViews and removes itself in
 * onDestroy.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.EmailValidator;

import java.util.HashMap;
import java.util.Map;

public class SendEmailActivity extends BaseActivity implements View.OnClickListener {

	private TextView cancelView;

	private EditText emailEdit;

	private TextView sendView;

	private long userUid;

	@Override
	public void initViews() {
		super.initViews();
		ActivityStack.getInstance().addActivity(this);
		emailEdit = (EditText) findViewById(R.id.edit_EmailAddress);
		cancelView = (TextView) findViewById(R.id.txtv_CancelSendEmail);
		cancelView.setOnClickListener(this);
		sendView = (TextView) findViewById(R.id.txtv_SendEmail);
		sendView.setOnClickListener(this);
		// Falls back to 0 when the caller gave no "CurrentUcUcid" extra.
		userUid = getIntent().getLongExtra("CurrentUcUcid", 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txtv_CancelSendEmail:
			ActivityStack.getInstance().finishActivity(this);
			break;
		case R.id.txtv_SendEmail:
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("Url", "http://www.jobshare.example/sendUserToCorpMail");
			String email = emailEdit.getText().toString().trim();
			// An invalid address only shows a toast and leaves the screen open so the text can be
			// corrected; nothing is queued.
			if (!EmailValidator.isValid(email)) {
				Toast.makeText(this, "邮箱不合法!", Toast.LENGTH_SHORT).show();
				break;
			}
			map.put("Email", email);
			map.put("Uid", userUid);
			map.put("CorpId", CommonUtils.getUserId(this));
			// Milliseconds divided by 1000 with integer division, so 12345 becomes 12 whole
			// seconds.
			map.put("Stamp", System.currentTimeMillis() / 1000);
			BeldeLinService.addCallbackTask(new Task(1005029, map), new EmailSendResultListener(this));
			ActivityStack.getInstance().finishActivity(this);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sendemail);
		// Set after setContentView so the window fills the screen instead of wrapping its content.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().removeActivity(this);
	}

}
