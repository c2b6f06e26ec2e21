/*
 * Lets the user pick locations through a CityPickerFragment placed in frag_container and returns
 * the result with code 6666. onCreate creates a three-slot NamedCount array before initViews, and
 * getSelectedItems exposes it. submitLocations writes the filled slots out as a hand-built JSON
 * array under location_result. Back on the first fragment instead returns that fragment's own
 * location bean, while deeper fragments pop normally. getParsedItems exposes items parsed from a
 * key/value text when one is present.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectLoaction extends BaseActivity {

  private NamedCount[] selectedItems;
  /**
   * Location codes found in this list are written out with an empty value by submitLocations.
   */
  private ArrayList<Integer> excludedKeys = new LocationCodeList(this);
  private NamedCount[] parsedItems;

  @Override
  public void initViews() {
    super.initViews();
    TitleBar titleBar = new TitleBar(this);
    titleBar.setTitle("请选择地点");
    titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
    titleBar.setLeftClickListener(new LocationBackListener(SelectLoaction.this));
    titleBar.setProgressVisibility(View.INVISIBLE);

    // 传入的 displayback 未被使用，下面的解析作用于空字符串
    getIntent().getStringExtra("displayback");
    String stringExtra = "";
    boolean hasDisplayBack = !StringUtils.isBlank(stringExtra.trim());
    if (hasDisplayBack) {
      // Each match takes the digits before ,"value":" as the count and the quoted text after it as
      // the name; {"key":12,"value":"A"} gives NamedCount("A", 12).
      Matcher m = Pattern.compile("(\\d+),\"value\":\"(.*?)\"").matcher(stringExtra);
      List<NamedCount> data = new ArrayList<NamedCount>();
      while (m.find()) {
        data.add(new NamedCount(m.group(2), Integer.parseInt(m.group(1))));
      }
      parsedItems = data.toArray(new NamedCount[data.size()]);
        Logger.debug("example_dev", "stringExtra:" + stringExtra.length());
        Logger.debug("example_dev", "resotreData len : " + parsedItems.length);
    }

    Fragment firstFragment = new CityPickerFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("codenum", 0);
    firstFragment.setArguments(bundle);
    getSupportFragmentManager().beginTransaction().add(R.id.frag_container, firstFragment, "f1").addToBackStack(null).commit();
  }

  public NamedCount[] getParsedItems() {
    return parsedItems;
  }

  public NamedCount[] getSelectedItems() {
    return selectedItems;
  }

  public void submitLocations() {
    StringBuilder buffer = new StringBuilder();
    buffer.append("[");
    // Walks exactly three slots and skips empty ones; a filled slot becomes
    // {"key":count,"value":"name"}. Example: slots (A,5), null, (B,7) give
    // [{"key":5,"value":"A"},{"key":7,"value":"B"}].
    for (int i = 0; i < 3; ++i) {
      NamedCount element = selectedItems[i];
      if (element != null) {
        buffer.append("{");
        buffer.append("\"key\":");
        buffer.append(element.count);
        buffer.append(",");
        buffer.append("\"value\":");
        if (excludedKeys.contains(element.count)) {
          buffer.append("\"\"");
        } else {
          buffer.append("\"");
          buffer.append(element.name);
          buffer.append("\"");
        }
        buffer.append("}");
        buffer.append(",");
      } else {
        Log.d("example_dev", "  LocItem null  ");
      }
    }

    int end = buffer.length();
    // Drops the final character, the comma after the last object, before the array is closed.
    buffer.replace(end - 1, end, "");
    buffer.append("]");
    Intent data = new Intent();
    data.putExtra("location_result", buffer.toString());
    Logger.debug("example_dev", buffer.toString());
    setResult(6666, data);
    finish();
  }

  @Override
  public void onBackPressed() {
    Fragment p1 = getSupportFragmentManager().findFragmentByTag("f1");
    if (p1 != null) {
      if (p1.isVisible()) {
        // f1 is the CityPickerFragment added in initViews, so this branch returns that fragment's
        // location bean and finishes.
        if (p1 instanceof CityPickerFragment) {
          CityPickerFragment f2 = (CityPickerFragment) p1;
          Intent data = new Intent();
          data.putExtra("location_result", f2.getLocationBean());
          setResult(6666, data);
          finish();
        } else {
          setResult(6666, null);
          finish();
        }
      } else {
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
    // Allocated before initViews, so the slots already exist when fragments reach them through
    // getSelectedItems.
    selectedItems = new NamedCount[3];
    initViews();
  }

}
