/*
 * Validates the company form on click and copies each field into the shared CorpInfo held by
 * CorpInfoManager. It stops at the first missing required field or invalid email with a toast. If
 * every check passes, it shows a blocking submit dialog and calls updateCorpInfo, whose result
 * SaveCorpInfoCallback handles.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.utils.DateUtils;

class SaveCorpInfoClickListener implements View.OnClickListener {

    final PerfectCorpinfo activity;

    SaveCorpInfoClickListener(final PerfectCorpinfo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Coordinates are stored in radians, computed from the activity's degree values on each
        // click. For example, 30 degrees becomes about 0.5236. Repeated clicks do not compound the
        // conversion, because the source is always the activity field.
        CorpInfoManager.getInstance().getCorpInfo().setLatitude(activity.latitude
                * (Math.PI / 180));
        CorpInfoManager.getInstance().getCorpInfo().setLongitude(activity.longitude
                * (Math.PI / 180));
        // 校验企业全称是否为空
        String fullName = activity.fullNameEdit.getText().toString();
        if (fullName == null || "".equals(fullName)) {
            Toast.makeText(activity, "请填写企业全称", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Each accepted value is written into the shared CorpInfo at once. If a later check
            // returns early, the fields already set stay changed in memory although nothing is
            // submitted.
            CorpInfoManager.getInstance().getCorpInfo().setFullName(fullName);
        }

        // 校验企业简称是否为空
        String nickName = activity.nickNameEdit.getText().toString();
        if (nickName == null || "".equals(nickName)) {
            Toast.makeText(activity, "请填写企业简称", Toast.LENGTH_SHORT).show();
            return;
        } else {
            CorpInfoManager.getInstance().getCorpInfo().setNickName(nickName);
        }

        // 企业简介为可选项
        String briefIntro = activity.briefIntroEdit.getText().toString();
        if (briefIntro != null && !"".equals(briefIntro)) {
            // Optional fields are written only when non-empty. Clearing one in the form leaves its
            // previous value in CorpInfo.
            CorpInfoManager.getInstance().getCorpInfo().setBriefIntro(briefIntro);
        }

        // 校验企业成立时间是否为空
        String regDate = activity.regDateText.getText().toString();
        DateUtils.parseDateDotsToMillis(regDate);
        if (regDate == null || "".equals(regDate)) {
            Toast.makeText(activity, "请填写企业成立时间", Toast.LENGTH_SHORT).show();
            return;
        } else {
            CorpInfoManager.getInstance().getCorpInfo().setRegdate(regDate);
        }

        // 校验企业规模
        String headCount = activity.headCountText.getText().toString();
        if (headCount == null || "".equals(headCount)) {
            Toast.makeText(activity, "请填写企业规模", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Stores the index chosen in the activity, not the displayed text. The text only shows
            // that a choice was made.
            CorpInfoManager.getInstance().getCorpInfo().setHeadCount(activity.headCountIndex);
        }

        // 校验企业性质
        String bizType = activity.bizTypeText.getText().toString();
        if (bizType == null || "".equals(bizType)) {
            Toast.makeText(activity, "请填写企业性质", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Same pattern: the business-type text is checked for presence, but the stored value
            // is the activity's bizTypeIndex.
            CorpInfoManager.getInstance().getCorpInfo().setBizType(activity.bizTypeIndex);
        }

        // 校验所属行业
        String bizClass = activity.bizClassText.getText().toString();
        if (bizClass == null || "".equals(bizClass)) {
            Toast.makeText(activity, "请填写所属行业", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Both the class code and the industry code come from activity fields. They are set
            // only when the visible text is filled.
            CorpInfoManager.getInstance().getCorpInfo().setBizClass(activity.bizClassCode);
            CorpInfoManager.getInstance().getCorpInfo().setBizIndustry(activity.bizIndustryCode);
        }

        // 校验企业电话
        String fixPhone = activity.fixPhoneEdit.getText().toString();
        if (fixPhone == null || "".equals(fixPhone)) {
            Toast.makeText(activity, "请填联系电话！", Toast.LENGTH_SHORT).show();
            return;
        } else {
            CorpInfoManager.getInstance().getCorpInfo().setFixPhone(fixPhone);
        }

        // 校验企业传真
        String fax = activity.faxEdit.getText().toString();
        if (fax != null && !"".equals(fax)) {
            CorpInfoManager.getInstance().getCorpInfo().setFax(fax);
        }

        // 校验企业邮编
        String postCode = activity.postCodeEdit.getText().toString();
        if (postCode != null && !"".equals(postCode)) {
            CorpInfoManager.getInstance().getCorpInfo().setPostCode(postCode);
        }

        // 校验邮箱是否合法
        String email = activity.emailEdit.getText().toString();
        if (email != null && !"".equals(email)) {
            // A non-empty email must pass the activity's isValidEmail, or the whole save stops. An
            // empty email is allowed and skipped.
            if (activity.isValidEmail(email)) {
                CorpInfoManager.getInstance().getCorpInfo().setEmail(email);
            } else {
                Toast.makeText(activity, "请填写正确的邮箱！", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // 校验企业官网地址
        String webHome = activity.webHomeEdit.getText().toString();
        if (webHome != null && !"".equals(webHome)) {
            CorpInfoManager.getInstance().getCorpInfo().setWebHome(webHome);
        }

        // 校验企业地址
        String address = activity.addressEdit.getText().toString();
        if (address != null && !"".equals(address)) {
            CorpInfoManager.getInstance().getCorpInfo().setAddress(address);
        }

        // 校验企业简介是否为空
        String corpIntro = activity.corpIntroEdit.getText().toString();
        if (corpIntro == null || "".equals(corpIntro)) {
            Toast.makeText(activity, "请填企业介绍！", Toast.LENGTH_SHORT).show();
            return;
        } else {
            CorpInfoManager.getInstance().getCorpInfo().setCorpIntro(corpIntro);
        }

        // The dialog cannot be closed by touching outside it, so it stays up until
        // SaveCorpInfoCallback dismisses it.
        activity.submitDialog.setMessage("正在提交信息，请稍候...");
        activity.submitDialog.setCanceledOnTouchOutside(false);
        activity.submitDialog.show();
        CorpInfoManager.getInstance().updateCorpInfo(new SaveCorpInfoCallback(this));
    }
}
