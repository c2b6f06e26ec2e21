/*
 * Lets the user pick industries through fragments stacked in frag_container and hands the picks
 * back as JSON. Earlier picks arrive as a JSON array of Constant in the displayback extra and are
 * shown in the SimpleCollableView. The fragments reach that view through getIndustryView.
 * submitResult turns the view's id map back into Constant objects, returns them under
 * industry_result with result code 9999 and finishes. Pressing back while the first fragment is
 * visible does the same.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Constant;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.SimpleCollableView;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectIndustry extends BaseActivity {
    private SimpleCollableView industryView;
    private boolean hasDisplayBack;
    private String displayBack;
    private boolean displayEnabled = true;

    @Override
    public void initViews() {
        super.initViews();
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("请选择行业");
        titleBar.setRightText(R.string.common_complete);
        titleBar.setRightClickListener(new IndustryClickListener(SelectIndustry.this));
        titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
        titleBar.setLeftClickListener(new IndustryBackListener(SelectIndustry.this));
        titleBar.setProgressVisibility(View.INVISIBLE);
        industryView = (SimpleCollableView) findViewById(R.id.collable_view);


        displayBack = getIntent().getStringExtra("displayback");
        hasDisplayBack = !StringUtils.isBlank(displayBack);

        // The sig extra, default true, both sets the view's display mode and decides whether
        // earlier picks are restored.
        displayEnabled = getIntent().getBooleanExtra("sig", true);
        industryView.setDisplay(displayEnabled);
        if(hasDisplayBack && displayEnabled) {
            List<Constant> list = JSON.parseArray(displayBack, Constant.class);
            // Keyed by value, so Constants sharing a value collapse to the last one, and HashMap
            // iteration may add them in a different order than the JSON lists them.
            Map<String, Integer> clickData = new HashMap<String ,Integer>();
            for (Constant c : list) {
                clickData.put(c.getValue(),c.getKey());
            }
            for (Map.Entry<String, Integer> entry : clickData.entrySet()) {
                industryView.addItem(SelectIndustry.this, entry.getKey(), entry.getValue());
            }
        }
        IndustryFirstFragment firstFragment = new IndustryFirstFragment();
        // The first level is put on the back stack too, which is why onBackPressed checks for tag
        // f1 before letting the superclass pop.
        getSupportFragmentManager().beginTransaction().add(R.id.frag_container, firstFragment, "f1").addToBackStack(null).commit();
    }

    public SimpleCollableView getIndustryView() {
        return industryView;
    }

    public void submitResult() {
        Set<Map.Entry<String, Integer>> set = industryView.getIdsMap().entrySet();
        List<Constant> dataBacks = new ArrayList<Constant>();
        for (Map.Entry<String, Integer> entry : set) {
            Constant constant = new Constant();
            // The map runs from value to key, so the pair is flipped back: a map entry ("A", 12)
            // becomes a Constant with key 12 and value "A".
            constant.setKey(entry.getValue());
            constant.setValue(entry.getKey());
            dataBacks.add(constant);
        }
        Intent data = new Intent();
        String strJson = JSON.toJSONString(dataBacks);
        data.putExtra("industry_result", strJson);
        setResult(9999, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        Fragment p1 = getSupportFragmentManager().findFragmentByTag("f1");
        if (p1 != null) {
            Log.d("example_dev", "p1 != null");
            // Back on the first level submits the current picks instead of popping that fragment
            // and leaving an empty container; on deeper levels back pops one step.
            if (p1.isVisible()) {
                Log.d("example_dev", "p1.Visible()");
                submitResult();
            } else {
                Log.d("example_dev", "p1.InVisible()");
                super.onBackPressed();
            }
        } else {
            Log.d("example_dev", "p1 == null");
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_select);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        industryView.release();
    }
}
