/*
 * Displays a chat picture full screen, first a small version and then a large one. onCreate binds
 * this activity to the shared ImageLoader and asks it for both sizes of the path from the "pic"
 * extra, showing at once whatever is already available. If the large image is not returned right
 * away, the progress bar stays visible. It remains until ImageLoader calls onResult with a JSON
 * Bigpic, whose local file is then decoded and displayed. Pressing back clears the loader callback
 * so results stop reaching this screen.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Bigpic;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.imagezoom.PhotoView;
import com.beldelin.kkzhaoC.service.ImageLoader;
import com.beldelin.kkzhaoC.service.ResultCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.TitleBar;

public class ChatPicActivity extends BaseActivity implements ResultCallback {
    /** 头部控件 */
    private TitleBar titleBar;
    private PhotoView photoView;
    private ImageLoader bitmapLoader;
    private Intent intent;
    private String picPath;
    private ProgressBar progressBar;

    /** 查看大图页面标题头 */
    private void initTitleBar() {
        titleBar = new TitleBar(this);
        titleBar.setTitle("查看大图");
        titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
        titleBar.setLeftClickListener(new BackClickListener(this));
    }

    @Override
    public void onResult(int tag, String results) {
        Logger.logInfo("ChatPicActivity", "results=" + results);
        // Only tag 0 is handled; other tags are ignored.
        if (tag == 0) {
            if (results != null) {
                try {
                    // A null or empty result, an empty local path, or a parse error leaves the
                    // view and progress bar untouched. Exceptions are only printed.
                    if (!"".equals(results)) {
                        Bigpic bigpic = JSON.parseObject(results, Bigpic.class);
                        String fileString = bigpic.getLocalFile();
                        if (fileString != null && !"".equals(fileString)) {
                            // 加载大图
                            Bitmap mbitmapbig = BitmapFactory
                                    .decodeFile(fileString);
                            // The progress bar is hidden whether or not decoding produced a
                            // bitmap. A file that fails to decode therefore ends the spinner and
                            // leaves whatever image is already shown.
                            if (mbitmapbig != null) {
                                photoView.setImageBitmap(mbitmapbig);
                                progressBar.setVisibility(View.GONE);
                            } else {
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // Detaches this activity from the shared ImageLoader before the base back handling, so
        // late results do not reach onResult on a finished screen.
        bitmapLoader.clearCallback();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatpic);
        ActivityStack.getInstance().addActivity(this);
        initTitleBar();
        photoView = (PhotoView) findViewById(R.id.ima_pic);
        intent = getIntent();
        picPath = intent.getStringExtra("pic");

        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.VISIBLE);
        bitmapLoader = ImageLoader.getInstance();
        // Binding before the loadImage calls below lets results that arrive later be routed to
        // onResult.
        bitmapLoader.bindCallback(this, this);

        if (picPath != null) {
            // 加载小图
            Bitmap mbitmap = bitmapLoader.loadImage(picPath, 0);
            if (mbitmap != null) {
                photoView.setImageBitmap(mbitmap);
            }
            Logger.logInfo("ChatPicActivity", "小图的 mbitmap=" + mbitmap);
        }

        // Mode 1 asks for the large image. If it returns a bitmap now, that bitmap replaces the
        // small one and the progress bar is hidden; otherwise the spinner waits for onResult.
        if (picPath != null) {
            // 加载大图
            Bitmap mbitmapbig = bitmapLoader.loadImage(picPath, 1);
            if (mbitmapbig != null) {
                photoView.setImageBitmap(mbitmapbig);
                progressBar.setVisibility(View.GONE);
            }
            Logger.logInfo("ChatPicActivity", "大图的 mbitmapbig=" + mbitmapbig);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishActivity(this);
    }
}
