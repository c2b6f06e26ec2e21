/*
 * Checks the add-interview form in AddInterViewActivity. If every required field is filled, it
 * builds an InterViewInfo, shows a progress dialog and passes the bean's JSON to the activity's
 * sendDutyTitle. The checks run in a fixed order through nested ifs: name, gender, birth date,
 * diploma, job years, phone, position, interview time, description and job title. The first empty
 * field stops the chain with a toast about that field, and nothing is sent. Along the way the
 * click also writes the activity's endMillis and startMillis fields, so those change even when a
 * later check fails.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.InterViewInfo;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;

class AddInterViewClickListener implements View.OnClickListener {

    final AddInterViewActivity activity;

    AddInterViewClickListener(AddInterViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new bean is built on each click, so values from an earlier, rejected attempt are not
        // carried over.
        InterViewInfo interViewInfo = new InterViewInfo();
        String name = activity.nameEdit.getText().toString();
        // toString on the view text gives a string, so the empty test is the one that decides.
        // Nothing trims the text, so a name of a single space passes.
        if (name != null && !"".equals(name)) {
            interViewInfo.setObjUName(name);

            String sex = activity.sexText.getText().toString();
            if (sex != null && !"".equals(sex)) {
                // The stored value is the activity's sexKey, not the displayed text. The text only
                // shows whether a choice was made. Diploma and job years below follow the same
                // pattern.
                interViewInfo.setGender(activity.sexKey);

                String birthDateStr = activity.birthDateText.getText()
                        .toString();
                if (birthDateStr != null && !"".equals(birthDateStr)) {
                    // The whole birth-date text is parsed as an int and stored in endMillis before
                    // being set on the bean. For example, "1990" gives 1990. Text with any
                    // non-digit makes Integer.valueOf throw NumberFormatException, which this
                    // method does not catch, so no toast appears.
                    activity.endMillis = Integer.valueOf(birthDateStr)
                            .intValue();
                    interViewInfo.setBirthDate(activity.endMillis);

                    String diploma = activity.diplomaText.getText().toString();
                    if (diploma != null && !"".equals(diploma)) {
                        interViewInfo.setDipLoma(activity.diplomaKey);

                        String objWorks = activity.jobYearText.getText()
                                .toString();
                        if (objWorks != null && !"".equals(objWorks)) {
                            interViewInfo.setJobYear(activity.jobYearKey);

                            String phone = activity.phoneEdit.getText()
                                    .toString();
                            if (phone != null && !"".equals(phone)) {
                                interViewInfo.setObjPhone(phone);

                                String email = activity.emailEdit.getText()
                                        .toString();
                                // Email is the only field that is not checked. An empty email is
                                // set as "" and the chain goes on.
                                interViewInfo.setObjEmail(email);

                                String objPosition = activity.dutyTitleEdit
                                        .getText().toString();
                                if (objPosition != null && !"".equals(objPosition)) {
                                    interViewInfo.setDutyTitle(objPosition);

                                    String IViewTimeStr = activity.interViewTimeText
                                            .getText().toString();
                                    if (IViewTimeStr != null
                                            && !"".equals(IViewTimeStr)) {
                                        // 将字符串数据转化为long
                                        Logger.log("AddInterViewActivity",
                                                "IViewTimeStr=" + IViewTimeStr);
                                        // DateUtils parses the interview-time text into
                                        // milliseconds, and the result is kept in
                                        // activity.startMillis. The next log formats that value
                                        // back through formatDateMinuteDots, so the round trip can
                                        // be compared with the input in the log.
                                        activity.startMillis = DateUtils
                                                .parseDateMinuteToMillis(IViewTimeStr);
                                        String dddIViewTime = DateUtils
                                                .formatDateMinuteDots(activity.startMillis);
                                        Logger.log("AddInterViewActivity",
                                                "IViewTime="
                                                        + activity.startMillis
                                                        + "dddIViewTime="
                                                        + dddIViewTime
                                                        + "IViewTime/1000="
                                                        + activity.startMillis
                                                        / 1000);

                                        // The time is sent in seconds. Integer division drops the
                                        // milliseconds, so for example 90061999 ms becomes 90061.
                                        interViewInfo
                                                .setIViewTime(activity.startMillis
                                                        / 1000);

                                        String desc = activity.descEdit
                                                .getText().toString();
                                        if (desc != null && !"".equals(desc)) {
                                            interViewInfo.setIViewDesc(desc);

                                            String objJobTitle = activity.jobTitleEdit
                                                    .getText()
                                                    .toString();
                                            if (objJobTitle != null && !"".equals(objJobTitle)) {
                                                interViewInfo.setObjJobTitle(objJobTitle);

                                                // The dialog is shown before sending and the user
                                                // can dismiss it by touching outside or pressing
                                                // back. Nothing in this method closes it.
                                                activity.progressDialog.setMessage("正在提交信息....");
                                                activity.progressDialog.setCanceledOnTouchOutside(true);
                                                activity.progressDialog.setCancelable(true);
                                                activity.progressDialog.show();

                                                // fastjson turns the filled bean into the JSON
                                                // string that is both logged and sent.
                                                String interview = JSON
                                                        .toJSONString(interViewInfo);
                                                Logger.log(
                                                        "AddInterViewActivity",
                                                        "提交添加面试记录的json="
                                                                + interview);
                                                // 发送数据
                                                activity.sendDutyTitle(interview);
                                            } else {
                                                // A duration of 0 is the value of
                                                // Toast.LENGTH_SHORT, so every validation toast here
                                                // is short.
                                                Toast.makeText(activity,
                                                        "请填求职者当前职业！", 0).show();
                                            }
                                        } else {
                                            Toast.makeText(activity, "请填写面试描述！",
                                                    0).show();
                                        }
                                    } else {
                                        Toast.makeText(activity, "请填写面试时间！",
                                                0).show();
                                    }
                                } else {
                                    Toast.makeText(activity, "请填写面试职位！", 0)
                                            .show();
                                }
                            } else {
                                Toast.makeText(activity, "请填写面试者电话！", 0).show();
                            }
                        } else {
                            Toast.makeText(activity, "请填写面试者工作年限！", 0)
                                    .show();
                        }
                    } else {
                        Toast.makeText(activity, "请填写面试者学历！", 0).show();
                    }
                } else {
                    Toast.makeText(activity, "请填写面试者年龄！", 0).show();
                }
            } else {
                Toast.makeText(activity, "请选择面试者性别！", 0).show();
            }
        } else {
            Toast.makeText(activity, "请填写面试者姓名", 0).show();
        }

    }
}
