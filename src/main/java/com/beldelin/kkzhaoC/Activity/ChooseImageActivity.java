/*
 * Lets the user pick several pictures from the device's external image store and returns the
 * choice as JSON. initViews restores any earlier selection from the "SelectPic" extra and queries
 * MediaStore for images above a size limit. It turns each row into a PhotoAlbum keyed by a file id
 * and marks the ones already selected. The selection map is shared with ChooseImageAdapter, and
 * the complete button serializes that same map back to the caller with result code 301. onResume
 * sizes the grid's columns to the screen width.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.ChooseImageAdapter;
import com.beldelin.kkzhaoC.bean.PhotoAlbum;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.utils.FileIdUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 照片选择Activity
 *
 */
public class ChooseImageActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Column order matters: the cursor loop reads index 0 as the file path, 1 as the id, 2 as the
     * title, 3 as the display name and 4 as the size.
     */
    String[] imageProjection = { ImageColumns.DATA, ImageColumns._ID,
            ImageColumns.TITLE, ImageColumns.DISPLAY_NAME, ImageColumns.SIZE, };

    String[] sizeProjection = { ImageColumns.DATA, ImageColumns._ID,
            ImageColumns.HEIGHT, ImageColumns.WIDTH };

    boolean scrolled = false;

    private TitleBar titleBar;
    private GridView gridView;

    private List<PhotoAlbum> albums;

    ChooseImageAdapter adapter;
    /**
     * Keyed by the file id from FileIdUtils. A LinkedHashMap keeps entries in insertion order, and
     * the JSON result carries that order.
     */
    private LinkedHashMap<String, String> selectedPics;

    public static boolean selectEnabled = true;

    @Override
    public void initViews() {
        ActivityStack.getInstance().addActivity(this);

        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
        titleBar.setLeftClickListener(this);
        titleBar.setRightText(R.string.common_complete);
        titleBar.setRightClickListener(this);
        titleBar.setTitle("选择图片");

        // The extra is read as a string and parsed with StringMapTypeReference, whose target type
        // has to be assignable to LinkedHashMap<String, String>. Without the extra, the selection
        // starts empty.
        if (getIntent().getExtras() != null
                && getIntent().getSerializableExtra("SelectPic") != null) {
            selectedPics = JSON.parseObject(getIntent().getExtras()
                    .getString("SelectPic"), new StringMapTypeReference(this));
            Logger.logInfo("APPLOG",
                    "selectPic = (HashMap<String, Object>) getIntent().getExtras().get(");
        } else {
            selectedPics = new LinkedHashMap<String, String>();
            Logger.logInfo("APPLOG", "selectPic = new HashMap<String, Object>();");
        }
        albums = new ArrayList<PhotoAlbum>();

        // 根据照片ID排序
        String orderBy = ImageColumns._ID + " desc";
        // Only images whose size column exceeds 50000 bytes are listed, highest id first, so
        // smaller files never appear.
        String selection = ImageColumns.SIZE + ">" + 50000;
        long time = System.currentTimeMillis();
        Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection,
                selection, null, orderBy);
        Logger.logInfo(
                "APPLOG",
                "this.getContentResolver().query所需要的时间为："
                        + (System.currentTimeMillis() - time));
        if (cursor != null) {
            Logger.logInfo("APPLOG", "cursor不为null");
            long queryimage = System.currentTimeMillis();
            // On an empty cursor, moveToFirst leaves it after the last row, so the loop body is
            // skipped and the grid stays empty.
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
                    .moveToNext()) {
                PhotoAlbum album = new PhotoAlbum();
                // This file id derived from the path is matched against selectedPics, so
                // previously picked images come back checked.
                album.setFID(FileIdUtils.getFileId(cursor.getString(0)));
                album.setPicSrc(cursor.getString(0));
                album.setPicId(cursor.getLong(1));
                album.setPicTitle(cursor.getString(2));
                album.setPicDisplayName(cursor.getString(3));
                album.setPicSize(cursor.getInt(4));

                if (selectedPics.containsKey(album.getFID())) {
                    album.setIsChecked(true);
                }
                albums.add(album);
                Logger.logInfo("APPLOG",
                        "图片的地址为：" + JSON.toJSONString(album));
            }
            Logger.logInfo("APPLOG","查询图片所需要的时间为："+(System.currentTimeMillis()-queryimage));
            // The cursor is closed only after every row is copied into albums. A null cursor just
            // leaves the list empty.
            cursor.close();

        } else {
            Logger.logInfo("APPLOG", "cursor为null");
        }
        adapter = new ChooseImageAdapter(this, albums, selectedPics);
        gridView = (GridView) findViewById(R.id.griv_ChooseImage);
        gridView.setOnScrollListener(new ImageScrollListener(this));
        gridView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.imgv_LeftInfo:
            ActivityStack.getInstance().finishActivity(this);
            break;
        case R.id.btn_RightInfo:
            Logger.logInfo("APPLOG", "您点击了右边的Button按钮");
            // While the map is empty the button only shows a warning, so an empty selection is
            // never returned.
            if (selectedPics.size() <= 0) {
                Toast.makeText(getApplicationContext(), "请至少选择一张图片", 2000)
                        .show();
            } else {
                Intent intent = new Intent();
                intent.putExtra("SelectPic",
                        JSON.toJSONString(selectedPics));
                setResult(301, intent);
                ActivityStack.getInstance().finishActivity(this);
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooseimage);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        WindowManager windowManager = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int pixLeftRight = getResources().getDimensionPixelSize(
                R.dimen.common_margin_dip_Center)
                * 4;
        // Three columns share the width left after four margin units. For example, a width of 1080
        // px and a 12 px margin give 1080 − 48 = 1032, so each column is 344 px; integer division
        // drops any remainder.
        int pixPerColumn = (screenWidth - pixLeftRight) / 3;
        gridView.setColumnWidth(pixPerColumn);
    }
}
