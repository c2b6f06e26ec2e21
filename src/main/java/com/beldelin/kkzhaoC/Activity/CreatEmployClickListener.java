/*
 * Checks the new-staff form when it is tapped and stops at the first failure with a toast. The
 * account must pass isValidContact and be non-empty, the name must be non-empty and at most 16
 * characters, and the title must be non-empty and at most 32 characters. On success it serializes
 * an AddStaffInfo with fastjson, shows the activity's progress dialog and hands the JSON to
 * createAccount.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.AddStaffInfo;
import com.beldelin.kkzhaoC.utils.Logger;

class CreatEmployClickListener implements View.OnClickListener
{
	final CreatEmployActivity activity;
	CreatEmployClickListener(CreatEmployActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) 
	{
		activity.accountEdit.getText().toString();
		String emailText = activity.accountEdit.getText().toString();
		if(!activity.isValidContact(emailText)){
			Toast.makeText(activity, "请填正确的手机号或邮箱！ ", Toast.LENGTH_SHORT).show();
			return;
		}
		// This check runs after isValidContact, so its toast appears only if isValidContact
		// accepts an empty string.
		if(emailText != null && emailText.length()>0){
		}
		else{
			Toast.makeText(activity, "请填写员工帐号！ ", Toast.LENGTH_SHORT).show();
			return;
		}
		
		String nameText = activity.nameEdit.getText().toString();
		if(nameText == null || "".equals(nameText)){
			Toast.makeText(activity, "请填写员工姓名！ ", Toast.LENGTH_SHORT).show();
			return;
		}
		else if(nameText.length()>16){
			Toast.makeText(activity, "员工姓名限制在16个字符！ ", Toast.LENGTH_SHORT).show();
			return;
		}
		
		String titleText = activity.positionEdit.getText().toString();
		if(titleText == null || "".equals(titleText)){
			Toast.makeText(activity, "请填写员工职务！ ", Toast.LENGTH_SHORT).show();
			return;
		}
		if(titleText.length()>32){
			Toast.makeText(activity, "员工职务限制在32个字符！ ", Toast.LENGTH_SHORT).show();
			return;
		}
		
		AddStaffInfo staffInfo = new AddStaffInfo();
		staffInfo.setFullName(nameText);
		staffInfo.setStaffTitle(titleText);
		staffInfo.setAccount(emailText);
		// Every account added here gets the same fixed initial password.
		String passwd = "123456";
		staffInfo.setPasswd(passwd);
		String json = JSON.toJSONString(staffInfo);
		Logger.debug("CreatEmployActivity", "json="+json);
		activity.progressDialog.setMessage("正在添加帐号，请稍候！");
		// Touching outside does not close the dialog, so it stays until the activity dismisses it.
		activity.progressDialog.setCanceledOnTouchOutside(false);
		activity.progressDialog.show();

		activity.createAccount(json);
		
	}
	
}
