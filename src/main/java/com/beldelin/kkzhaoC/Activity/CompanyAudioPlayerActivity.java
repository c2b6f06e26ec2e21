/*
 * Plays a list of company audio items one at a time, starting at the position passed in the
 * intent. It offers previous, play/stop and next controls and a three-state indicator: idle icon,
 * loading animation and playing animation. playAudio is the hub. With true it stops both players
 * and returns to idle; with false it plays the item at position. Opus items go to OpusPlayer
 * through BeldeLinService.getFilePath, and all others go to MediaPlayer by URL. MediaPlayer events
 * drive the rest: onPrepared starts output, and completion or error moves on through playNext.
 * onDestroy stops the players and releases the MediaPlayer.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.opus.OpusPlayer;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;

public class CompanyAudioPlayerActivity extends BaseActivity implements OnCompletionListener, OnErrorListener, OnPreparedListener, OnClickListener {

    /**
     * Filled from the "ListData" extra, or an empty list when it is absent, so it is non-null once
     * initViews has run.
     */
    private ArrayList<CorpMedia> playList;
    //当前播放的position,默认为0
    private int position = 0;
    /**
     * Frame animations taken from the loading and playing image views, started and stopped to
     * match the player state.
     */
    AnimationDrawable loadingAnim, playingAnim;
    /**
     * Streams non-opus items; created once in initViews and reset before each new source.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Plays opus items; playOpus only asks for the file path and hands CompanyAudioPlayListener
     * this activity.
     */
    OpusPlayer opusPlayer;
    //空白处
    private TextView blankView;
    //音频名字控件
    private TextView audioNameView;
    //音频各种状态（播放，加载，正在播放）
    ImageView stateView, loadingView, playingView;
    //上一首视图，播放/停止视图，下一首视图
    private ImageView prevView, playStopView, nextView;
    //正在播放
    boolean isPlaying = false;
    Handler handler = new CompanyAudioPlayerHandler(this);

    //-------------------------------private method------------------------------------------
    //播放音频，参数为true时停止播放
    void playAudio(boolean isPlaying) {
        //第一首时禁用上一首
        if (position == 0) {
            // The prev and next controls are re-enabled or disabled on every call; at index 0 prev
            // is disabled.
            prevView.setEnabled(false);
        } else {
            prevView.setEnabled(true);
        }
        //最后一首时禁用下一首
        if (position + 1 == playList.size()) {
            // With 3 items at position 2, 2 + 1 == 3, so next is disabled; with an empty list 0 +
            // 1 never equals 0, so next stays enabled.
            nextView.setEnabled(false);
        } else {
            nextView.setEnabled(true);
        }
        //isPlaying为ture的情况
        if (isPlaying) {
            //如果mediaplayer正在播放则停止播放
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            if (opusPlayer.isPlaying()) {

                opusPlayer.stop();
            }

            // Each player is stopped only while it reports playing; then both animations halt and
            // the indicator returns to the idle icon with the play image on the button.
            if (loadingAnim != null) {

                loadingAnim.stop();

            }
            if (playingAnim != null) {

                playingAnim.stop();
            }
            stateView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            playingView.setVisibility(View.GONE);
            playStopView.setImageResource(R.drawable.common_upload_audio_play_selector);
            isPlaying = false;
            Logger.debug("APPLOG", "CompanyAudioPlayerActivity====private void doPlayAudio(boolean true) { isPlaying"+ " " + isPlaying);
        } else {
            Logger.debug("APPLOG", "CompanyAudioPlayerActivity====private void doPlayAudio(boolean false) { isPlaying" + " "+ isPlaying);
            // Plays only when position is inside the list; an out-of-range index goes to the stop
            // branch instead.
            if (playList.size() > position) {
                CorpMedia record = playList.get(position);
                // A null entry counts as a failure and is handled by stopping.
                if (record == null) {
                    //获取失败。。
                    playAudio(true);
                } else {
                    if (!StringUtils.isEmpty(record.getMediaName())) {
                        audioNameView.setText(record.getMediaName());
                    } else {
                        audioNameView.setText("");
                    }
                    // An item is playable only when it has a non-empty FID; otherwise a warning is
                    // logged and playNext moves on, which stops at the last item.
                    if (record == null || (record != null && !StringUtils.isEmpty(record.getFID()))) {
                        // Whatever is still playing is stopped before the new item starts, so the
                        // previous track ends first.
                        if (mediaPlayer != null)
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                        if (opusPlayer != null)
                            if (opusPlayer.isPlaying()) {
                                opusPlayer.stop();
                            }
                        if (loadingAnim != null) {
                            loadingAnim.stop();
                        }
                        if (playingAnim != null) {
                            playingAnim.stop();
                        }
                        // The button shows pause while the new item loads and plays.
                        playStopView.setImageResource(R.drawable.common_upload_audio_pause_selector);
                        // The opus route is taken only when the MIME type is non-empty and equals
                        // the opus type string; any other or missing type goes to MediaPlayer.
                        if (!StringUtils.isEmpty(record.getMime()) && (record.getMime() == null || record.getMime().equals("audio/x-iqixin-opus"))) {
                            playOpus(record);
                        } else {
                            playMusic(record);
                        }
                    } else {
                        Logger.warn("APPLOG", "ShowCenterActivity ===>doplayaudio传入的参数有误");
                        playNext();
                    }
                }
            } else {
                playAudio(true);
            }
        }
    }

    //播放opus音频
    private void playOpus(CorpMedia corpMedia) {
        // If the opus player is gone, a failure toast is shown and the screen returns to idle.
        if (opusPlayer == null) {
            Logger.debug("APPLOG", "adap为空了");
            Toast.makeText(getApplicationContext(), "播放失败", 2000).show();
            playAudio(true);
        } else {
            // Switches the indicator to loading, then asks the service for a file path for the
            // FID; the answer comes to CompanyAudioPlayListener, not back here.
            loadingAnim.start();
            stateView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            playingView.setVisibility(View.GONE);
            BeldeLinService.getFilePath(corpMedia.getFID(), 0, new CompanyAudioPlayListener(this));
            Logger.debug("APPLOG", "CompanyAudioPlayerActivity====private void doPlayOpus(CorpMedia corpMedia) {");
        }
    }

    //播放音频
    private void playMusic(CorpMedia corpMedia) {
        if (mediaPlayer == null) {
            Toast.makeText(getApplicationContext(), "播放失败", 2000)
                    .show();
            Logger.debug("APPLOG", "mediaPlayer为空了");
            playAudio(true);
        } else {
            try {
                // A non-empty PlayURL is used as it is; otherwise the source is a play endpoint
                // built from the FID.
                if (!StringUtils.isEmpty(corpMedia.getPlayURL())) {
                    // reset returns the player to its idle state, which setDataSource requires
                    // even when a previous item was loaded.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(corpMedia.getPlayURL());
                    Logger.debug("APPLOG", "AudioPlayer 中audio.getLocalFile() ==" + corpMedia.getPlayURL());
                } else {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource("http://media-host.example:88/play?fid=" + corpMedia.getFID());
                    Logger.debug("APPLOG", "音频的地址为：http://media-host.example:88/play?fid=" + corpMedia.getFID());
                }
                // prepareAsync returns at once; output starts only in onPrepared, so the loading
                // animation shows until then.
                mediaPlayer.prepareAsync();
                loadingAnim.start();
                stateView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                playingView.setVisibility(View.GONE);

            } catch (java.lang.IllegalArgumentException e) {
                Logger.error("APPLOG", e.toString());
                e.printStackTrace();
            } catch (java.lang.IllegalStateException e) {
                Logger.error("APPLOG", e.toString());
                e.printStackTrace();
            } catch (IOException e) {
                Logger.error("APPLOG", e.toString());
                e.printStackTrace();
            }
            Logger.debug("APPLOG", "CompanyAudioPlayerActivity====private void doPlayMusic(CorpMedia corpMedia) {");
        }
    }


    private void playPrev() {
        // At the first item there is no previous one, so playback stops instead of moving.
        isPlaying = false;
        if (position - 1 < 0) {

            playAudio(true);
        } else {
            // Steps back one and starts that item: from position 3 it plays index 2.
            --position;
            playAudio(isPlaying);
        }
        Logger.debug("APPLOG", "CompanyAudioPlayerActivity====private void doPlayPrev() {" + isPlaying);
    }

    final void playNext() {
        isPlaying = false;
        // At the last item playNext stops rather than wrapping: with 5 items it stops at position
        // 4 and moves 3 to 4; an empty list always stops.
        if (position + 1 >= playList.size()) {
            playAudio(true);
        } else {
            ++position;
            playAudio(isPlaying);
        }
        Logger.debug("APPLOG", "CompanyAudioPlayerActivity====private void doPlayNext() {" + isPlaying);
    }

    @Override
    public void initViews() {
        super.initViews();

        ActivityStack.getInstance().addActivity(this);
        //空白
        blankView = (TextView) findViewById(R.id.txtv_Blank);
        blankView.setOnClickListener(this);
        //音频名字控件
        audioNameView = (TextView) findViewById(R.id.txtv_AudioName);
        //音频各种状态（播放，加载，正在播放）
        stateView = (ImageView) findViewById(R.id.imgv_AudioState);
        loadingView = (ImageView) findViewById(R.id.imgv_AudioStateLoading);
        playingView = (ImageView) findViewById(R.id.imgv_AudioStatePlaying);
        //上一首视图，播放/停止视图，下一首视图
        prevView = (ImageView) findViewById(R.id.imgv_PrevAudio);
        prevView.setOnClickListener(this);
        playStopView = (ImageView) findViewById(R.id.imgv_PlayStop);
        playStopView.setOnClickListener(this);
        nextView = (ImageView) findViewById(R.id.imgv_NextAudio);
        nextView.setOnClickListener(this);
        //loadingview播放动画
        loadingAnim = (AnimationDrawable) loadingView.getDrawable();
        //playingVieew播放动画
        playingAnim = (AnimationDrawable) playingView.getDrawable();
        //获取传递过来的企业音频列表,实例化播放对象
        if (getIntent().getSerializableExtra("ListData") != null)
            playList = (ArrayList<CorpMedia>) getIntent().getSerializableExtra(
                    "ListData");
        else
            playList = new ArrayList<CorpMedia>();
        //播放器播放的位置
        position = getIntent().getIntExtra("Position", 0);

        //显示当前音频名字
        if (playList.size() > position) {
            if (StringUtils.isEmpty(playList.get(position).getMediaName())) {
                audioNameView.setText(playList.get(position).getMediaName());
            } else {
                audioNameView.setText("");
            }
        } else {
            audioNameView.setText("");
        }
        //实例化mediaplayer,opuspalyer
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        opusPlayer = new OpusPlayer();
        // Starts the item at position right away; the field is still false at this point, which
        // selects the play branch.
        playAudio(isPlaying);
    }

    //-------------------------------Overidden method------------------------------------------
    //mediaplayer需要重写的方法
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Runs when prepareAsync finishes: it swaps the loading animation for the playing one and
        // starts output.
        loadingAnim.stop();
        playingAnim.start();
        stateView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        playingView.setVisibility(View.VISIBLE);
        mediaPlayer.start();
        isPlaying = true;
        Logger.debug("APPLOG", "CompanyAudioPlayerActivity====public void onPrepared(MediaPlayer arg0) {");

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // When a track ends the next one starts; after the last one playNext stops and resets the
        // controls.
        isPlaying = false;
        playNext();
        Logger.debug("APPLOG", "CompanyAudioPlayerActivity====public void onCompletion(MediaPlayer arg0) {");
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true keeps MediaPlayer from also calling onCompletion after this handler.
        isPlaying = false;
        playNext();
        Logger.debug("APPLOG", "CompanyAudioPlayerActivity====public boolean onError(MediaPlayer arg0, int arg1, int arg2) {");
        return true;
    }
    //-------------------------------Overidden method------------------------------------------

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //播放空白处
            case R.id.txtv_Blank:
                ActivityStack.getInstance().finishActivity(this);
                // Tapping outside the controls closes the screen with a fade-out and no enter
                // animation.
                overridePendingTransition(0, android.R.anim.fade_out);
                break;
            //上一首
            case R.id.imgv_PrevAudio:
                playPrev();
                break;
            //暂停/播放
            case R.id.imgv_PlayStop:
                Logger.debug("APPLOG", "播放器的状态为isPlaying：" + isPlaying);
                // The choice comes from asking both players directly, not from the isPlaying flag:
                // if neither is playing the current item starts, otherwise playback stops.
                if (!opusPlayer.isPlaying() && !mediaPlayer.isPlaying()) {
                    playAudio(false);
                } else {
                    playAudio(true);
                }
                break;
            //下一首
            case R.id.imgv_NextAudio:
                playNext();
                break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes through ActivityStack with the same fade-out as tapping the blank area.
        ActivityStack.getInstance().finishActivity(this);
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companyaudioplayer);
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        getWindow().setLayout(-1, -1);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops whichever player is running, releases the MediaPlayer and clears both references
        // before the ActivityStack entry is removed.
        if (mediaPlayer != null)
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        mediaPlayer.release();
        mediaPlayer = null;
        if (opusPlayer != null)
            if (opusPlayer.isPlaying()) {
                opusPlayer.stop();
            }
        opusPlayer = null;
        ActivityStack.getInstance().removeActivity(this);
    }

}
