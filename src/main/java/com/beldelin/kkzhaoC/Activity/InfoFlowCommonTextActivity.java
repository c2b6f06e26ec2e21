/*
 * Shows the full text of one info item. If the launching intent carries a non-empty InfoBody
 * string, that text is shown directly. Otherwise a serializable InfoItem extra supplies a CID, a
 * Task is queued on BeldeLinService with an InfoBodyCallback, and onCallback fills in the text
 * when the 1002145 reply arrives.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.VarargsCallback;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * @description 显示信息动态全文的界面
 * 内容没有直接传递过来时通过接口获取
 *
 */
public class InfoFlowCommonTextActivity extends BaseActivity implements View.OnClickListener,VarargsCallback{
    TitleBar titlebar;
    TextView tvcontent;
	/**
	 * Only set when no body text was passed in.
	 */
	private InfoItem infoItem;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_infoflowcommontext);
		initViews();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().finishActivity(this);
	}
	/**
	 * 初始化页面
	 */
	@Override
	public void initViews(){
		ActivityStack.getInstance().addActivity(this);
		titlebar = new TitleBar(this);
		titlebar.setLeftImage(R.drawable.common_titlebar_return_icon);
		titlebar.setLeftClickListener(this);
		titlebar.setTitle("全文");
		tvcontent = (TextView) findViewById(R.id.txtv_CommonText);
		//如果信息内容从动态列表里面直接传递过来
		if (getIntent().getExtras() != null
				&& !StringUtils.isEmpty(getIntent().getExtras().getString("InfoBody"))) {
			tvcontent.setText(getIntent().getExtras().getString("InfoBody"));
		} else if (getIntent().getExtras() != null
				&& StringUtils.isEmpty(getIntent().getExtras().getString("InfoBody"))) {
			try {
				infoItem = (InfoItem) getIntent().getSerializableExtra("InfoItem");//序列化
			} catch (Exception e) {
				Logger.info("BELDELIN", e.toString());
			}
			if (infoItem != null) {
				Map<String,Object> params = new HashMap<String, Object>();
				params.put("Cid",infoItem.getCID());
				Logger.info("BELDELIN", "InfoFlowCommonTextActivity的Cid为："+infoItem.getCID());
				// Stays visible until onCallback hides it for the 1002145 reply.
				titlebar.setLoadingVisibility(View.VISIBLE);
				Task task = new Task(1002145, params);
				BeldeLinService.addCallbackTask(task, new InfoBodyCallback(InfoFlowCommonTextActivity.this));
			} else {
				Logger.info("BELDELIN", "InfoFlowCommonTextActivity获取数据失败");
			}
		}
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(this);
			break;

		default:
			break;
		}
	}

	@Override
	public void onCallback(Object... args) {
		switch ((Integer) args[0]) {
		case 1002145:
			if((Integer)args[1] >= 0 && args[2]!=null){
				try {
					// A parse failure or a missing InfoBody leaves the text unchanged.
					Map<String, Object> resultData = JSON.parseObject(args[2].toString(), new CommonTextMapTypeRef(this));
					if (resultData != null && resultData.get("InfoBody") != null) {
						tvcontent.setText(resultData.get("InfoBody").toString());
						Logger.info("BELDELIN", "TASK_JNI_GET_USER_INFOSTREAM  map.get(InfoBody).toString()" + resultData.get("InfoBody").toString());
					}
				} catch (Exception e1) {
					Logger.error("BELDELIN", "TASK_JNI_GET_USER_INFOSTREAM:"+e1.toString());
				}
			}
			// Outside the success check, so the indicator is hidden even when the request failed.
			titlebar.setLoadingVisibility(View.GONE);
			break;

		default:
			break;
		}
	}
}
