/*
 * Fills in and sends a notice about one user, whose ID comes from the "CurrentUcUcid" intent
 * extra. onCreate sets the layout and then initViews finds the fields and wires three clicks. The
 * company-address text copies the address from CorpInfoManager, the set text opens a date picker,
 * and the send text runs submit. submit checks five required fields in order, builds an
 * InterviewNotice2 with notice type 1, and queues it with BeldeLinService as task 1005030, whose
 * reply goes to SendInterviewCallback.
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
import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.DatePickDialog;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class InductionActivity extends BaseActivity {

    private EditText positionEdit;
    TextView interviewTimeText;
    private EditText contactEdit;
    private EditText phoneEdit;
    private EditText addressEdit;
    private EditText busLineEdit;
    private EditText remarkEdit;
    private TextView companyAddressText;
    private TextView sendNoticeText;
    private TextView setClickText;

    final void submit() {
        // The checks short-circuit, so only the first blank field, in the order position, time,
        // contact, phone, address, gets a toast. Bus line and remark may be left empty.
        if (checkPosition() && checkInterviewTime() && checkContact() && checkPhone()
                && checkAddress()) {
            InterviewNotice2 interviewNotice = new InterviewNotice2();
            interviewNotice.setNoticeType(1);
            interviewNotice.setAddress(addressEdit.getText().toString());
            interviewNotice.setContact(contactEdit.getText().toString());
            interviewNotice.setPhone(phoneEdit.getText().toString());
            interviewNotice.setTrafficRoute(busLineEdit.getText().toString());
            interviewNotice.setDutyTitle(positionEdit.getText().toString());
            // The picker writes "yyyy.MM.dd HH:mm"; the server takes seconds.
            interviewNotice.setIViewTime(DateUtils.parseDateMinuteToMillis(interviewTimeText.getText().toString()) / 1000);
            interviewNotice.setSuffixText(remarkEdit.getText().toString());
            // Without the extra, the UID is 0.
            interviewNotice.setUID(getIntent().getLongExtra("CurrentUcUcid", 0));
            Map<String, String> request = new HashMap<String, String>();
            request.put("InterviewNotice", JSON.toJSONString(interviewNotice));
            // The notice is sent as one JSON string under the key "InterviewNotice". The outcome
            // is handled by SendInterviewCallback, not in this method.
            BeldeLinService.addCallbackTask(new Task(1005030, request), new SendInterviewCallback(this));
        }
    }

    final void showDatePicker() {
        // Opens at today's year and day, with the month passed as getCurrentMonth() + 1. The
        // choice is handled by InterviewTimeSelectListener, which is given both this activity and
        // the dialog.
        final DatePickDialog dialog = new DatePickDialog(InductionActivity.this,
                R.style.add_dialog, DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() + 1,
                DateUtils.getCurrentDay(), 5, null);
        dialog.setListener(new InterviewTimeSelectListener(this, dialog));
        dialog.show();
    }

    final void fillCompanyAddress() {
        // When the company address is empty, the address field is left untouched and a toast asks
        // for manual entry.
        if (!StringUtils.isEmpty(CorpInfoManager.getInstance().getCorpInfo().getAddress())) {
            addressEdit.setText(CorpInfoManager.getInstance().getCorpInfo().getAddress());
        } else {
            Toast.makeText(InductionActivity.this, "还没有企业地址，请手动输入", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each check works the same way: a blank value, as StringUtils.isBlank judges it, shows that
     * field's toast and returns false.
     */
    private boolean checkPosition() {
        boolean flag = false;
        if (StringUtils.isBlank(positionEdit.getText().toString())) {
            Toast.makeText(InductionActivity.this, "职位不能为空!", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    private boolean checkInterviewTime() {
        boolean flag = false;
        if (StringUtils.isBlank(interviewTimeText.getText().toString())) {
            Toast.makeText(InductionActivity.this, "时间不能为空!", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    private boolean checkContact() {
        boolean flag = false;
        if (StringUtils.isBlank(contactEdit.getText().toString())) {
            Toast.makeText(InductionActivity.this, "联系人不能为空!", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    private boolean checkPhone() {
        boolean flag = false;
        if (StringUtils.isBlank(phoneEdit.getText().toString())) {
            Toast.makeText(InductionActivity.this, "联系方式不能为空!", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    private boolean checkAddress() {
        boolean flag = false;
        if (StringUtils.isBlank(addressEdit.getText().toString())) {
            Toast.makeText(InductionActivity.this, "入职地点不能为空!", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void initViews() {
        // The title bar is set up first, then each view is found in the layout that onCreate has
        // already set.
        setupTitleBar();
        positionEdit = (EditText) findViewById(R.id.edit_InterviewPosition);
        interviewTimeText = (TextView) findViewById(R.id.txtv_RealInterviewTime);
        contactEdit = (EditText) findViewById(R.id.edit_ContactPerson);
        phoneEdit = (EditText) findViewById(R.id.edit_ContactPhone);
        addressEdit = (EditText) findViewById(R.id.edit_InterviewAddress);
        busLineEdit = (EditText) findViewById(R.id.edit_Busline);
        remarkEdit = (EditText) findViewById(R.id.edit_Remark);
        companyAddressText = (TextView) findViewById(R.id.txtv_UserCompanyAddress);
        sendNoticeText = (TextView) findViewById(R.id.txtv_SendNotice);
        setClickText = (TextView) findViewById(R.id.txtv_ClickSet);

        companyAddressText.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                fillCompanyAddress();
            }
        });
        sendNoticeText.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                submit();
            }
        });
        setClickText.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                showDatePicker();
            }
        });
    }

    public void setupTitleBar() {
        // The back icon only finishes the activity, and nothing entered is sent.
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("入职通知");
        titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
        titleBar.setLeftClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because it looks up every field with
        // findViewById.
        setContentView(R.layout.activity_induction);
        initViews();
    }

}
