/*
 * Shows a preview of one account's four media sections (album, audio, video, documents) and links
 * to their full-list screens. initViews reads the account id from the intent, builds one list and
 * adapter per section, and then sets titles and visibility depending on whether the id is the
 * logged-in user's own. loadMedia queues four service requests, and each request's results go to
 * its own callback object holding this activity. The album and video pagers have prev/next arrows
 * whose images come from updateAlbumArrows and updateVideoArrows, which compare the current page
 * with a page count of three items per page.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.adapter.AudioAdapter;
import com.beldelin.kkzhaoC.adapter.CompanyAudioAdapter;
import com.beldelin.kkzhaoC.adapter.MediaAdapter;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.MediaList;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.widget.MyScrollListView;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyShowCenterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the "CurrentUcUcid" intent extra, defaulting to 0, and compared with
     * CommonUtils.getUserId to choose between the owner view and the visitor view; it is also
     * passed on to every adapter and to every full-list screen.
     */
    private long corpId;

    TextView picNumView;
    TextView audioNumView;
    TextView videoNumView;
    TextView docNumView;

    private TextView albumAllView;
    private TextView audioAllView;
    private TextView videoAllView;
    private TextView docAllView;

    private TextView uploadView;

    private TextView albumTitleView;
    private TextView audioTitleView;
    private TextView videoTitleView;
    private TextView docTitleView;

    private ImageView albumPrevButton;
    private ImageView albumNextButton;

    private ImageView videoPrevButton;
    private ImageView videoNextButton;

    private TitleBar titleBar;

    private ViewPager albumPager;
    private ViewPager videoPager;
    private MyScrollListView audioListView;
    private MyScrollListView docListView;

    /**
     * The four lists are created in initViews and handed to the adapters, which hold them; the
     * arrow methods read the album and video list sizes to work out page counts.
     */
    ArrayList<CorpMedia> audioList;
    ArrayList<CorpMedia> videoList;
    ArrayList<CorpMedia> albumList;
    ArrayList<CorpMedia> docList;

    MediaAdapter albumAdapter;
    AudioAdapter audioAdapter;
    MediaAdapter videoAdapter;
    CompanyAudioAdapter docAdapter;

    View albumLayout;
    View audioLayout;
    View videoLayout;
    View docLayout;

    private View descLayout;

    private List<MediaList> mediaLists;

    /**
     * Queues four requests with the same task code, differing only in MType (1 to 4) and GetNum,
     * all starting at index 0; each request gets its own callback class constructed with this
     * activity.
     */
    private void loadMedia(final int mType) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("CorpId", corpId);
        param.put("MType", 1);
        // 21 items fill up to seven pager pages at three items per page; audio and documents ask
        // for only 3 because they are short previews.
        param.put("GetNum", 21);
        param.put("StartIndex", 0);
        Task task = new Task(1002407, param);
        BeldeLinService.addCallbackTask(task, new PhotoListCallback(this));
        Map<String, Object> param2 = new HashMap<String, Object>();
        param2.put("CorpId", corpId);
        param2.put("MType", 2);
        param2.put("GetNum", 3);
        param2.put("StartIndex", 0);
        task = new Task(1002407, param2);
        BeldeLinService.addCallbackTask(task, new AudioListCallback(this));

        Map<String, Object> param3 = new HashMap<String, Object>();
        param3.put("CorpId", corpId);
        param3.put("MType", 3);
        param3.put("GetNum", 21);
        param3.put("StartIndex", 0);
        task = new Task(1002407, param3);
        BeldeLinService.addCallbackTask(task, new VideoListCallback(this));
        Map<String, Object> param4 = new HashMap<String, Object>();
        param4.put("CorpId", corpId);
        param4.put("MType", 4);
        param4.put("GetNum", 3);
        param4.put("StartIndex", 0);
        task = new Task(1002407, param4);
        BeldeLinService.addCallbackTask(task, new DocumentListCallback(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads every section whenever the activity comes back to the foreground, so the preview
        // shows changes made in screens opened from here, such as the upload screen.
        if (CommonUtils.getUserId(this) == this.corpId) {
            loadMedia(1);
        } else {
            loadMedia(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_companyshowcenter2);

        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();

        // Registered in ActivityStack here and removed in onDestroy; the back icon in the title
        // bar also finishes the activity through the stack.
        ActivityStack.getInstance().addActivity(this);

        Intent intent = getIntent();
        // This must be read before the adapters are built and before the ownership check below,
        // because both use corpId.
        corpId = intent.getLongExtra("CurrentUcUcid", 0);

        titleBar = new TitleBar(this);
        titleBar.setLeftImage(R.drawable.common_titlebar_return_icon);
        titleBar.setLeftClickListener(this);
        titleBar.setTitle("展示空间");

        picNumView = (TextView) findViewById(R.id.txtv_CompanyPicNum);
        audioNumView = (TextView) findViewById(R.id.txtv_CompanyAudioNum);
        videoNumView = (TextView) findViewById(R.id.txtv_CompanyVideoNum);
        docNumView = (TextView) findViewById(R.id.txtv_CompanyDocNum);

        albumAllView = (TextView) findViewById(R.id.txtv_CompanyAlbumAll);
        albumAllView.setOnClickListener(this);

        audioAllView = (TextView) findViewById(R.id.txtv_CompanyAudioAll);
        audioAllView.setOnClickListener(this);

        videoAllView = (TextView) findViewById(R.id.txtv_CompanyVideoAll);
        videoAllView.setOnClickListener(this);

        docAllView = (TextView) findViewById(R.id.txtv_CompanyDocAll);
        docAllView.setOnClickListener(this);

        albumPrevButton = (ImageView) findViewById(R.id.imgv_CompanyAlbumPre);
        albumPrevButton.setOnClickListener(this);

        albumNextButton = (ImageView) findViewById(R.id.imgv_CompanyAlbumNext);
        albumNextButton.setOnClickListener(this);

        videoPrevButton = (ImageView) findViewById(R.id.imgv_CompanyVideoPre);
        videoPrevButton.setOnClickListener(this);

        videoNextButton = (ImageView) findViewById(R.id.imgv_CompanyVideoNext);
        videoNextButton.setOnClickListener(this);

        albumPager = (ViewPager) findViewById(R.id.viep_CompanyAlbum);
        albumPager.setOnPageChangeListener(new CenterPageSelectedListener(this));

        audioListView = (MyScrollListView) findViewById(R.id.lsv_CompanyAudio);

        videoPager = (ViewPager) findViewById(R.id.viep_CompanyVideo);
        videoPager.setOnPageChangeListener(new CenterPageSelectedListenerSecond(this));

        docListView = (MyScrollListView) findViewById(R.id.lsv_CompanyDoc);

        // The lists are created before the adapters so that each adapter holds the same list
        // instance the rest of the activity reads.
        albumList = new ArrayList<CorpMedia>();
        audioList = new ArrayList<CorpMedia>();
        videoList = new ArrayList<CorpMedia>();
        docList = new ArrayList<CorpMedia>();

        mediaLists = new ArrayList<MediaList>();

        albumAdapter = new MediaAdapter(this, albumList, 1, corpId);
        audioAdapter = new AudioAdapter(this, audioList, corpId);
        videoAdapter = new MediaAdapter(this, videoList, 3, corpId);
        docAdapter = new CompanyAudioAdapter(this, docList, corpId);

        albumPager.setAdapter(albumAdapter);
        audioListView.setAdapter(audioAdapter);
        videoPager.setAdapter(videoAdapter);
        docListView.setAdapter(docAdapter);

        // All four sections start hidden; only the owner branch below makes them visible here.
        albumLayout = findViewById(R.id.relel_CompanyAlbum);
        albumLayout.setVisibility(View.GONE);
        audioLayout = findViewById(R.id.relel_CompanyAudio);
        audioLayout.setVisibility(View.GONE);
        videoLayout = findViewById(R.id.relel_CompanyVideo);
        videoLayout.setVisibility(View.GONE);
        docLayout = findViewById(R.id.relel_CompanyDoc);
        docLayout.setVisibility(View.GONE);

        uploadView = (TextView) findViewById(R.id.txtv_IWantUpload);
        uploadView.setOnClickListener(this);

        descLayout = findViewById(R.id.linel_ShowCenterDesc);

        albumTitleView = (TextView) findViewById(R.id.txtv_CompanyAlbum);
        audioTitleView = (TextView) findViewById(R.id.txtv_CompanyAudio);
        videoTitleView = (TextView) findViewById(R.id.txtv_CompanyVideo);
        docTitleView = (TextView) findViewById(R.id.txtv_CompanyDoc);

        // The owner gets an upload action as the title bar's right text, handled in onClick under
        // btn_RightInfo; visitors get no right action.
        if (corpId == CommonUtils.getUserId(this)) {
            // 查看自己的展示空间
            uploadView.setVisibility(View.GONE);
            titleBar.setRightText("上传");
            titleBar.setRightClickListener(this);
            descLayout.setVisibility(View.GONE);

            albumLayout.setVisibility(View.VISIBLE);
            audioLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.VISIBLE);
            docLayout.setVisibility(View.VISIBLE);

            albumTitleView.setText("我的相册");
            audioTitleView.setText("我的音频");
            videoTitleView.setText("我的视频");
            docTitleView.setText("我的文档");

            loadMedia(0);
        } else {
            // 查看他人的展示空间
            uploadView.setVisibility(View.GONE);
            descLayout.setVisibility(View.GONE);

            albumLayout.setVisibility(View.GONE);
            audioLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            docLayout.setVisibility(View.GONE);

            // 不小于该值的 ID 为企业帐号
            if (corpId >= 600000000L) {
                albumTitleView.setText("企业相册");
                audioTitleView.setText("企业音频");
                videoTitleView.setText("企业视频");
                docTitleView.setText("企业文档");
            } else {
                albumTitleView.setText("个人相册");
                audioTitleView.setText("个人音频");
                videoTitleView.setText("个人视频");
                docTitleView.setText("个人文档");
            }

            loadMedia(0);
        }

    }

    /**
     * The previous arrow is dimmed on page 0. The page count is the list size divided by three,
     * rounded up: 7 items give 7 / 3 + 1 = 3 pages, so the next arrow is dimmed on page index 2.
     * With an empty list the count is 0, no page equals -1, and the next arrow keeps its active
     * selector image.
     */
    final void updateAlbumArrows() {
        if (albumPager.getCurrentItem() == 0) {
            albumPrevButton.setImageResource(R.drawable.common_direction_horizontal_left_off2);
        } else {
            albumPrevButton.setImageResource(R.drawable.common_direction_horizontal_left_selector2);
        }
        int count = 0;
        if (albumList.size() % 3 == 0) {
            count = albumList.size() / 3;
        } else {
            count = albumList.size() / 3 + 1;
        }
        if (albumPager.getCurrentItem() == count - 1) {
            albumNextButton.setImageResource(R.drawable.common_direction_horizontal_off2);
        } else {
            albumNextButton.setImageResource(R.drawable.common_direction_horizontal_selector2);
        }
    }

    /**
     * Same rule as the album arrows, applied to the video pager and videoList: 6 videos give
     * exactly 2 pages, so the next arrow is dimmed on page index 1.
     */
    final void updateVideoArrows() {
        if (videoPager.getCurrentItem() == 0) {
            videoPrevButton.setImageResource(R.drawable.common_direction_horizontal_left_off2);
        } else {
            videoPrevButton.setImageResource(R.drawable.common_direction_horizontal_left_selector2);
        }
        int count = 0;
        if (videoList.size() % 3 == 0) {
            count = videoList.size() / 3;
        } else {
            count = videoList.size() / 3 + 1;
        }
        if (videoPager.getCurrentItem() == count - 1) {
            videoNextButton.setImageResource(R.drawable.common_direction_horizontal_off2);
        } else {
            videoNextButton.setImageResource(R.drawable.common_direction_horizontal_selector2);
        }
    }

    @Override
    public void onClick(View v) {
        // The prev and next arrows move their pager by one page. Each "All" link opens that
        // section's full-list screen and passes corpId under the same "CurrentUcUcid" key this
        // activity reads.
        switch (v.getId()) {
            case R.id.imgv_CompanyAlbumPre:
                albumPager.setCurrentItem(albumPager.getCurrentItem() - 1);
                break;
            case R.id.imgv_CompanyAlbumNext:
                albumPager.setCurrentItem(albumPager.getCurrentItem() + 1);
                break;
            case R.id.txtv_CompanyAlbumAll: {
                Intent intent = new Intent();
                intent.setClass(this, CompanyPhotoAlbumActivity.class);
                intent.putExtra("CurrentUcUcid", corpId);
                startActivity(intent);
            }
            break;
            case R.id.txtv_CompanyAudioAll: {
                Intent intent = new Intent();
                intent.setClass(this, CompanyAudioActivity.class);
                intent.putExtra("CurrentUcUcid", corpId);
                startActivity(intent);
            }
            break;
            case R.id.imgv_CompanyVideoPre:
                videoPager.setCurrentItem(videoPager.getCurrentItem() - 1);
                break;
            case R.id.imgv_CompanyVideoNext:
                videoPager.setCurrentItem(videoPager.getCurrentItem() + 1);
                break;
            case R.id.txtv_CompanyVideoAll: {
                Intent intent = new Intent();
                intent.setClass(this, CompanyVideoActivity.class);
                intent.putExtra("CurrentUcUcid", corpId);
                startActivity(intent);
            }
            break;
            case R.id.txtv_CompanyDocAll: {
                Intent intent = new Intent();
                intent.setClass(this, CompanyDocActivity.class);
                intent.putExtra("CurrentUcUcid", corpId);
                startActivity(intent);
            }
            break;
            // The title bar's left icon and right text reach this switch through the listeners
            // registered on TitleBar in initViews.
            case R.id.imgv_LeftInfo:
                ActivityStack.getInstance().finishActivity(this);
                break;
            case R.id.btn_RightInfo: {
                Intent intent = new Intent();
                intent.setClass(this, UploadFileActivity.class);
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in initViews so the stack does not keep a destroyed activity.
        ActivityStack.getInstance().removeActivity(this);
    }
}
