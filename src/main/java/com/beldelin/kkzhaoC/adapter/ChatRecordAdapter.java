/*
 * Backs a chat list: it holds the message records, turns each into a row and keeps rows in step
 * with sending state, upload progress and audio playback. Callers fill or extend the list with
 * setRecords or addRecord, or change one record in place by chat ID or file ID through the update
 * methods. Every change goes through the overridden notifyDataSetChanged, which rebuilds the
 * per-row show-time flags before the list redraws, so getView always reads flags sized to the
 * current records. getView picks one of two layouts by comparing the sender with the logged-in
 * user, then fills it by message type: text, picture, audio, video, web summary and two JSON
 * notice kinds. Audio taps go through toggleAudio, and the player's end-of-animation callback
 * comes back through a Handler message.
 */
package com.beldelin.kkzhaoC.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.Activity.RJApplication;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.bean.ChatRecords;
import com.beldelin.kkzhaoC.bean.InductionNotice;
import com.beldelin.kkzhaoC.bean.InterviewNotice;
import com.beldelin.kkzhaoC.emoji.EmojiManager;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.opus.AnimationStopListener;
import com.beldelin.kkzhaoC.opus.AudioPlayer;
import com.beldelin.kkzhaoC.service.ImageLoader;
import com.beldelin.kkzhaoC.storage.StoragePaths;
import com.beldelin.kkzhaoC.utils.BitmapUtils;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.video.MediaPlayerHolder;
import com.beldelin.kkzhaoC.widget.ChatOfMeListItemLayout;
import com.beldelin.kkzhaoC.widget.RoundProgressBar;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click handler for the resend area of the user's own rows, and as the
 * AnimationStopListener passed to the audio player on every play call.
 */
public class ChatRecordAdapter extends BaseAdapter implements View.OnClickListener, AnimationStopListener
{
    private LayoutInflater inflater;

    /**
     * Used only in the video branch of getView, where it fetches a preview image from the record's
     * file ID and video picture key.
     */
    private com.beldelin.kkzhaoC.image.ImageLoader thumbnailLoader;

    /**
     * Shared loader singleton. It serves avatars, pictures and web-summary icons as bitmaps, and
     * audio files as local paths. It is bound to this adapter and registered with the JNI layer in
     * the constructor.
     */
    private ImageLoader fileService;

    Context context;

    /**
     * The constructor creates this list once, and setRecords clears and refills it rather than
     * swapping the reference, so the same list object lasts as long as the adapter.
     */
    List<ChatRecords> records = new ArrayList<ChatRecords>();

    /**
     * The current user's avatar key, read from the user preferences. It defaults to an empty
     * string, which setHeaderImage turns into the default picture.
     */
    private String headerFid;

    /**
     * The other party's avatar key, set through setHeaderUrl and used for rows the current user
     * did not send.
     */
    private String headerUrl;

    private MediaPlayerHolder videoController;

    private AudioPlayer audioPlayer;

    /**
     * One flag per record, rebuilt in notifyDataSetChanged. getView indexes it by position, so its
     * length has to match the record count at draw time.
     */
    boolean[] showTimeFlags;

    /**
     * Position of the record last set to play. It starts at 0, so the first toggle on row 0 takes
     * the same-position branch of toggleAudio.
     */
    private int playingPosition = 0;

    /**
     * Screen width in pixels, taken once in the constructor. It sizes the voice bubble base and
     * the video preview.
     */
    int screenWidth;

    int screenHeight;

    /**
     * Base pixel width of a voice bubble before the per-second growth is added. It is 180 on
     * screens wider than 1000 px and 100 otherwise.
     */
    int bubbleBaseWidth = 0;

    /**
     * Handle read from the application object. It stays 0 when getApplication yields null.
     */
    long appId = 0;

    /**
     * The logged-in ID, compared with each record's send ID. That comparison picks the view type,
     * the sync-state display and the animation drawable in the audio branch.
     */
    long userId;

    /**
     * Receives the 2001 messages posted from onAnimationStop.
     */
    private Handler handler = new ChatHandler(this);

    private RJApplication app;
    
    /**
     * offset and limit are set only through setOffset and setLimit. Within this adapter they are
     * read only by getVisibleCount.
     */
    int offset = 0;
    int limit = 0;

    /**
     * The context has to be an Activity: the window manager and the application are both reached
     * through a cast to Activity, and any other Context makes the constructor throw
     * ClassCastException.
     */
    public ChatRecordAdapter(Context context)
    {
        this.context = context;
        this.videoController = new MediaPlayerHolder();
        this.inflater = LayoutInflater.from(this.context);
        // The video thumbnail loader gets a reference to this adapter alongside the context.
        this.thumbnailLoader = new com.beldelin.kkzhaoC.image.ImageLoader(context, this);

        this.fileService = ImageLoader.getInstance();
        // The shared singleton is bound to this adapter and context each time an adapter is built,
        // so the most recently built adapter is the one bound.
        this.fileService.bindAdapter(this.context, this);

        // The same singleton is handed to the JNI layer as its message-file interface, so native
        // file handling and this adapter's lookups share one loader.
        BeldeLinJni.getInstance().setMessageFileInterFace(this.fileService);
        CommonUtils.getConfigPrefs(this.context).getString("name", null);

        // An empty default means setHeaderImage falls back to the default avatar until a key is
        // stored.
        headerFid = CommonUtils.getUserPrefs(context).getString("CurrentUserHeadpictureFid", "");
        // The ID compared against record sender IDs comes from the login manager's getCorpId.
        this.userId = LoginManager.getInstance().getCorpId();
        Logger.log("ChatRecordAdapter1", "UserId=" + userId);
        this.audioPlayer = new AudioPlayer();
        // Display metrics fill screenWidth and screenHeight below.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        app = (RJApplication) ((Activity) this.context).getApplication();
        if (app != null)
            this.appId = app.getHandle();
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;
        Logger.log("ChatRecordAdapter1", "width=" + screenWidth + "height=" + screenHeight);
        // For a 1080 px wide screen this picks 180, and for a 720 px screen it picks 100.
        if (screenWidth > 1000)
        {
            this.bubbleBaseWidth = 180;
        }
        else
        {
            this.bubbleBaseWidth = 100;
        }
    }

    /**
     * Shows the default sender picture for a null or empty key. Otherwise it asks the loader for a
     * bitmap with mode 0. A null result, for example when the file is not yet local, also shows
     * the default picture, so the view never keeps a stale avatar from a recycled row.
     */
    private void setHeaderImage(ImageView holderView, String url)
    {
        if (url == null || "".equals(url))
        {
            holderView.setImageResource(R.drawable.common_headpicture_sender_default);
            return;
        }

        Bitmap bitmap = fileService.loadImage(url, 0);
        if (bitmap != null)
            holderView.setImageBitmap(bitmap);
        else
            holderView.setImageResource(R.drawable.common_headpicture_sender_default);
    }

    /**
     * Stops whatever the shared player is playing. The records' playing flags are left as they
     * are.
     */
    public void stopAudio()
    {
        this.audioPlayer.stop();
    }

    /**
     * Has three cases. Tapping the playing row clears its flag and calls play with false. Tapping
     * the same row while it is stopped sets the flag and calls play with true. Tapping a different
     * row clears the old row's flag and moves playingPosition. The flag is flipped even when no
     * file path is found, in which case play is not called. The final notifyDataSetChanged redraws
     * rows so getView shows or stops the voice animation from each record's flag.
     */
    public void toggleAudio(int position)
    {
        if (position == this.playingPosition)
        {
            if (this.records.get(position).isPlaying())
            {
                this.records.get(position).setPlaying(false);
                String fid = this.records.get(position).getFID();
                Logger.log("ChatRecordAdapter1", "语音的fid=" + fid + "position=" + position);
                // This branch resolves the path only through the loader by file ID and does not
                // look at the record's local file.
                String path = this.fileService.loadImagePath(fid, 0);
                Logger.log("ChatRecordAdapter1", "Audiopath=" + path);
                File soundFile = null;
                if (path != null)
                {
                    soundFile = new File(path);
                }
                if (soundFile != null)
                    this.audioPlayer.play(soundFile, position, false, this);
            }
            else
            {
                this.records.get(position).setPlaying(true);
                String fid = this.records.get(position).getFID();
                Logger.log("ChatRecordAdapter1", "语音的fid=" + fid + "position=" + position);
                // A local recording, such as one the user just made, is used when it exists.
                // Otherwise the loader resolves a path from the file ID.
                String path = FileUtils.exists(this.records.get(position).getLocalFile()) ? this.records.get(position).getLocalFile() : this.fileService.loadImagePath(fid, 0);
                Logger.log("ChatRecordAdapter1", "Audiopath=" + path);
                File soundFile = null;
                if (path != null)
                {
                    soundFile = new File(path);
                }
                if (soundFile != null)
                    this.audioPlayer.play(soundFile, position, true, this);
            }
        }
        else
        {
            // playingPosition may be past the end of the list after the records were replaced.
            if (this.playingPosition < this.records.size())
                this.records.get(this.playingPosition).setPlaying(false);
            // Example: row 1 is playing and row 3 is tapped. Row 1's flag goes false, row 3's goes
            // true, playingPosition becomes 3, and row 3's file plays with true.
            this.records.get(position).setPlaying(true);
            this.playingPosition = position;
            String fid = this.records.get(position).getFID();
            Logger.log("ChatRecordAdapter1", "语音的fid=" + fid + "position=" + position);
            String path = FileUtils.exists(this.records.get(position).getLocalFile()) ? this.records.get(position).getLocalFile() : this.fileService.loadImagePath(fid, 0);
            Logger.log("ChatRecordAdapter1", "Audiopath=" + path);
            File soundFile = null;
            if (path != null)
            {
                soundFile = new File(path);
            }
            if (soundFile != null)
                this.audioPlayer.play(soundFile, position, true, this);
        }
        notifyDataSetChanged();
    }

    /**
     * Updates the sync flag of the first record whose chat ID matches, and redraws only on a
     * match. getView reads the flag in two places. For the user's own rows, 0 shows sending, 1
     * shows no indicator and 2 shows resend. For video rows, 1 or 2 shows the play icon instead of
     * the progress ring.
     */
    public void updateSyncState(long chatID, int state)
    {
        Logger.log("ChatRecordAdapter1", "changeChatRecordState chatId=" + chatID + "state=" + state);
        boolean flag = false;
        int len = records.size();
        for (int i = 0; i < len; i++)
        {
            ChatRecords acr = records.get(i);
            long userappID = acr.getChatID();
            Logger.log("ChatRecordAdapter1", "userappid=" + userappID);
            if (userappID == chatID)
            {
                flag = true;
                acr.setSyncflag(state);
                acr.setChatID(userappID);
                break;
            }
        }
        if (flag)
            notifyDataSetChanged();
    }

    /**
     * Stores the post coordinates on the first record with a matching chat ID, and redraws only on
     * a match. getView does not read these values.
     */
    public void updatePostPosition(long chatID, int postx, int posty)
    {
        boolean flag = false;
        int len = records.size();
        for (int i = 0; i < len; i++)
        {
            ChatRecords acr = records.get(i);
            long userappID = acr.getChatID();
            Logger.log("ChatRecordAdapter1", "userappid=" + userappID);
            if (userappID == chatID)
            {
                flag = true;
                acr.setPostX(postx);
                acr.setPostY(posty);
                break;
            }
        }
        if (flag)
            notifyDataSetChanged();
    }
    /**
     * Appends at the end and redraws. The redraw also computes the new row's show-time flag.
     */
    public void addRecord(ChatRecords record)
    {
        this.records.add(record);
        this.notifyDataSetChanged();
    }

    /**
     * Sets the avatar key for received rows. It takes effect on the next redraw; nothing here
     * triggers one.
     */
    public void setHeaderUrl(String url)
    {
        this.headerUrl = url;
        Logger.log("ChatRecordAdapter1", "init adapter targetHeaderImageUrl " + url);
    }

    /**
     * Matches by file ID rather than chat ID and stores the percentage on the first hit. The video
     * branch of getView shows the ring while a sync-flag-0 record is below 100 and swaps to the
     * play icon at exactly 100.
     */
    public void updateProgress(String fid, int progress)
    {
        boolean flag = false;
        int len = records.size();
        for (int i = 0; i < len; i++)
        {
            ChatRecords acr = records.get(i);
            if (acr.getFID().equals(fid))
            {
                Logger.log("ChangeProgress", "进来了了吗");
                flag = true;
                acr.setProgress(progress);
                break;
            }
        }
        if (flag)
            notifyDataSetChanged();
    }

    /**
     * Copies the given records into the existing list, so later changes to the caller's list do
     * not reach the adapter. It then rebuilds the time flags and redraws.
     */
    public void setRecords(List<ChatRecords> records)
    {
        this.records.clear();
        this.records.addAll(records);
        this.notifyDataSetChanged();
    }

    /**
     * The difference of the two values set by setLimit and setOffset. For example, offset 20 and
     * limit 40 gives 20. It does not check the actual record count.
     */
    public int getVisibleCount()
    {
        return this.limit - this.offset;
    }

    /**
     * Invoked by the audio player when its animation stops, with the position that was passed to
     * play. The position travels in a message with what 2001 and arg1 set to the position, so
     * ChatHandler does the follow-up work outside this callback.
     */
    @Override
    public void onAnimationStop(int arg)
    {
        Logger.log("ChatRecordAdapter1", "停止动画的回调postion=" + arg);
        Message m = new Message();
        m.what = 2001;
        m.arg1 = arg;
        this.handler.sendMessage(m);

    }

   public void setOffset(int offset){
	   this.offset = offset;
   }
   
   public void setLimit(int limit){
	   this.limit = limit;
   }
    
    /**
     * Counts every record; offset and limit do not trim what the list shows.
     */
    @Override
    public int getCount()
    {
        return this.records.size();
    }

    @Override
    public Object getItem(int position)
    {
        return this.records.get(position);
    }

    /**
     * The position doubles as the ID, so IDs shift whenever records are inserted before a row.
     */
    @Override
    public long getItemId(int position)
    {
        return position;
    }

    /**
     * Must stay in step with the values 0 and 1 returned by getItemViewType. ListView hands back a
     * recycled view only within the same type, which is what lets getView trust the layout in
     * convertView.
     */
    @Override
    public int getViewTypeCount()
    {
        return 2;
    }

    // 0 for records sent by the current user, 1 for received ones
    @Override
    public int getItemViewType(int position)
    {
        long sendId = this.records.get(position).getSendId();
        Logger.log("ChatRecordAdapter1", "SendId=" + sendId);
        return sendId == this.userId ? 0 : 1;
    }

    /**
     * Reuses the holder kept in the view's tag, or inflates the layout for this row's type and
     * caches every child view once. It then sets the sync state and avatar, the time header and
     * the content for the message type. Each type branch sets the visibility of all shared
     * children, not just its own. A recycled row can come from a different message type, and any
     * child left out would keep showing the old content.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ChatRecordHolder holder = null;
        if (convertView != null)
        {
            holder = (ChatRecordHolder) convertView.getTag();
        }
        else
        {
            holder = new ChatRecordHolder(this);
            if (getItemViewType(position) == 0)
            {
                // The own-message layout inflates to a ChatOfMeListItemLayout, and the sync-state
                // code below casts to that class. Clicks inside it are routed to onClick through
                // this adapter.
                convertView = this.inflater.inflate(R.layout.chat_record_item_me1, null);
                ((ChatOfMeListItemLayout) convertView).setOnChildClickHandler(this);

                // Only the own-message layout has the sending and resend views, so on received
                // rows these two holder fields stay null.
                holder.contentLayout = convertView.findViewById(R.id.sending_view);
                holder.rootView = convertView.findViewById(R.id.resend_view);
            }
            else
            {

                convertView = this.inflater.inflate(R.layout.chat_record_item1, null);
            }

            holder.avatar = (ImageView) convertView.findViewById(R.id.item_header_icon);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.imgv_webshow_Thumbnail);
            holder.durationText = (TextView) convertView.findViewById(R.id.txtv_webshow_ContentSummary);
            holder.sizeText = (TextView) convertView.findViewById(R.id.txtv_webshow_Title);
            holder.contentText = (TextView) convertView.findViewById(R.id.item_content);
            holder.textLayout = (LinearLayout) convertView.findViewById(R.id.item_content_linear);
            holder.timeText = (TextView) convertView.findViewById(R.id.item_time_device);
            holder.playIcon = (ImageView) convertView.findViewById(R.id.item_img);
            holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.item_content_pic_LinearLayout);
            holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.item_audio);
            holder.failIcon = (ImageView) convertView.findViewById(R.id.item_audio_img);
            holder.imageLayout = (LinearLayout) convertView.findViewById(R.id.item_audio_out);
            holder.voiceLayout = (LinearLayout) convertView.findViewById(R.id.LinearLayout_webview);

            holder.fileLayout = (LinearLayout) convertView.findViewById(R.id.Linear_item_video);
            holder.voiceDurationText = (TextView) convertView.findViewById(R.id.tv_mDuration);
            holder.nameText = (TextView) convertView.findViewById(R.id.cover);
            holder.readIcon = (ImageView) convertView.findViewById(R.id.img_video);
            holder.progressLayout = (LinearLayout) convertView.findViewById(R.id.Linear_interNotice);
            holder.actionLayout = (LinearLayout) convertView.findViewById(R.id.Linear_inductionNotice);
            holder.sendingView = convertView.findViewById(R.id.interNoticeView);
            holder.failedView = convertView.findViewById(R.id.inductionNoticeView);
            holder.recallIcon = (ImageView) convertView.findViewById(R.id.img_play_video);
            holder.progressBar = (RoundProgressBar) convertView.findViewById(R.id.roundProgressBar);
            convertView.setTag(holder);
        }

        ChatRecords record = records.get(position);
        long sendid = record.getSendId();
        long revid = record.getRecvId();
        Logger.log("position", "Sendid=" + sendid + "revid=" + revid + "position=" + position);

        // This uses the same test as getItemViewType, so the cast below only happens on views
        // inflated from the own-message layout. Sync flag values other than 0, 1 and 2 leave the
        // layout's state unchanged.
        if (sendid == this.userId)
        {
            ChatOfMeListItemLayout twoSideItemLayout = (ChatOfMeListItemLayout) convertView;
            int flag = record.getSyncflag();
            Logger.log("ChatRecordAdapter1", "state=" + flag);
            if (flag == 0)
            {
                twoSideItemLayout.setSendingState();
            }
            else if (flag == 1)
            {
                twoSideItemLayout.setNoneState();
            }
            else if (flag == 2)
            {
                twoSideItemLayout.setResendState(position);
            }
            setHeaderImage(holder.avatar, headerFid);
        }
        else
        {
            // When the logged-in ID is 1000, received rows always show the default avatar and the
            // other party's key is not used.
            if(userId == 1000L)
            {
                holder.avatar.setImageResource(R.drawable.common_headpicture_sender_default);
            }else
            {
                setHeaderImage(holder.avatar, headerUrl);
            }
            
        }

        // The flags come from notifyDataSetChanged. A true flag shows a relative time above the
        // row, so messages close together share one header.
        if (this.showTimeFlags[position])
        {
            holder.timeText.setVisibility(View.VISIBLE);
            holder.timeText.setText(DateUtils.formatRelativeTime(record.getChatTime()));
        }
        else
        {
            holder.timeText.setVisibility(View.GONE);
        }

        int mType = record.getMsgType();
        String content = record.getMsgBody();

        // text
        if (mType == 0)
        {
            Logger.log("content", "从库中拿的内容content=" + content);
            // The text is not set here. The emoji parser gets the holder through
            // EmojiTextCallback, which is where the parsed content reaches the row.
            EmojiManager.getInstance().parseEmoji(context, content, new EmojiTextCallback(this,holder));
            holder.contentText.setVisibility(View.VISIBLE);
            holder.textLayout.setVisibility(View.VISIBLE);
            holder.leftLayout.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            holder.failIcon.setVisibility(View.GONE);
            holder.voiceDurationText.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.GONE);
            holder.voiceLayout.setVisibility(View.GONE);
            holder.imageLayout.setVisibility(View.GONE);
            holder.fileLayout.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.GONE);

        }
        // picture
        else if (mType == 1)
        {
            holder.contentText.setVisibility(View.GONE);
            holder.textLayout.setVisibility(View.GONE);
            holder.voiceDurationText.setVisibility(View.GONE);
            holder.leftLayout.setVisibility(View.VISIBLE);
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.failIcon.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.GONE);
            holder.imageLayout.setVisibility(View.GONE);
            holder.voiceLayout.setVisibility(View.GONE);
            holder.fileLayout.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.GONE);

            String fid = record.getFID();
            Logger.log("ChatRecordAdapter1", "图片fid=" + fid);
            
            // A blank file ID and a bitmap not yet available both show the same placeholder
            // background.
            if(StringUtils.isBlank(fid)){
            	holder.playIcon.setImageResource(R.drawable.common_data_unload_bg);
            	
            }else{
                Bitmap bitmap = this.fileService.loadImage(fid, 0);
                if (bitmap != null)
                {
                    holder.playIcon.setImageBitmap(bitmap);
                }
                else
                {
                    holder.playIcon.setImageResource(R.drawable.common_data_unload_bg);
                }
            }
           
        }
        // audio
        else if (mType == 2)
        {
            holder.contentText.setVisibility(View.GONE);
            holder.textLayout.setVisibility(View.GONE);
            holder.leftLayout.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            holder.failIcon.setVisibility(View.VISIBLE);

            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.imageLayout.setVisibility(View.VISIBLE);
            holder.voiceLayout.setVisibility(View.GONE);
            holder.fileLayout.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.GONE);

            holder.voiceDurationText.setVisibility(View.VISIBLE);
            String fid = record.getFID();
            // Duration is stored in milliseconds and cut down to whole seconds. For example, 7800
            // ms gives 7 s, and on a narrow screen the bubble is 100 + 7*4 = 128 px wide. A clip
            // under one second still reads 1'' on the label, but the bubble stays at the base
            // width.
            int mDuration = (int) (record.getDuration() / 1000);
            Logger.log("mDuration", "mDuration=" + mDuration);
            // the bubble grows with the length of the recording
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(this.bubbleBaseWidth + (mDuration * 4), LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.rightLayout.setLayoutParams(lp);
            holder.voiceDurationText.setText((mDuration == 0 ? 1 : mDuration) + "\'\'");
            // The icon follows the record's playing flag, which toggleAudio flips, and the sender
            // decides which side's drawable is used.
            boolean isPlaying = record.isPlaying();
            long awardsId = record.getSendId();
            if (isPlaying)
            {
                if (awardsId == this.userId)
                {
                    holder.failIcon.setImageResource(R.drawable.audio_animation_me);
                }
                else
                {
                    holder.failIcon.setImageResource(R.drawable.audio_animation_anther);
                }

                // The cast relies on the two animation resources being frame animations. It has to
                // come after setImageResource so it starts the drawable just set.
                AnimationDrawable anim = (AnimationDrawable) holder.failIcon.getDrawable();
                anim.start();
            }
            else
            {
                AnimationDrawable anim = null;
                if (anim != null)
                    anim.stop();
                if (awardsId == this.userId)
                {
                    holder.failIcon.setImageResource(R.drawable.chat_audio_right);
                }
                else
                {
                    holder.failIcon.setImageResource(R.drawable.chat_audio_left);
                }
            }

            Logger.log("ChatRecordAdapter1", "Audiofid=" + fid + "position=" + position);

        }
        // web page summary
        else if (mType == 4)
        {
            holder.contentText.setVisibility(View.GONE);
            holder.textLayout.setVisibility(View.GONE);
            holder.leftLayout.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            holder.failIcon.setVisibility(View.GONE);
            holder.voiceDurationText.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.GONE);
            holder.voiceLayout.setVisibility(View.VISIBLE);
            String title = record.getAbstract();
            String url = record.getTitle();
            String imageFid = record.getIconFID();
            holder.imageLayout.setVisibility(View.GONE);
            holder.fileLayout.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.GONE);

            if (title != null && !"".equals(title))
            {
                holder.durationText.setText(title);
            }
            if (url != null && !"".equals(url))
            {
                holder.sizeText.setText(url);
            }

            // The icon is loaded by its own file ID, separate from the record's main file ID, with
            // the same placeholder rules as pictures.
            if (StringUtils.isBlank(imageFid))
            {
                holder.statusIcon.setImageResource(R.drawable.common_data_unload_bg);
            }
            else
            {
                Bitmap bitmap = this.fileService.loadImage(imageFid, 0);
                if (bitmap != null)
                    holder.statusIcon.setImageBitmap(bitmap);
                else
                    holder.statusIcon.setImageResource(R.drawable.common_data_unload_bg);
            }
        }
        // video
        else if (mType == 3)
        {
            holder.contentText.setVisibility(View.GONE);
            holder.textLayout.setVisibility(View.GONE);
            holder.leftLayout.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            holder.failIcon.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.GONE);
            holder.imageLayout.setVisibility(View.GONE);
            holder.voiceLayout.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.GONE);
            holder.fileLayout.setVisibility(View.VISIBLE);
            holder.actionLayout.setVisibility(View.GONE);
            holder.voiceDurationText.setVisibility(View.GONE);
            String title = record.getVideoPic();
            String fid = record.getFID();
            // preview is two thirds of the screen width with a 4:3 ratio
            int width = screenWidth / 3 * 2;
            int height = width / 4 * 3;
            ViewGroup.LayoutParams lp = holder.readIcon.getLayoutParams();
            lp.height = height;
            lp.width = width;
            holder.readIcon.setLayoutParams(lp);
            // The default background is set first, so a failed or pending load below leaves the
            // default image rather than a recycled row's preview.
            holder.readIcon.setImageResource(R.drawable.common_surfaceview_default_bg);
            // With a video picture key, the preview comes from the thumbnail loader. Without one,
            // a local preview path is decoded to the preview size. Without either, only the
            // default background remains.
            if (title != null && !"".equals(title))
            {
                Bitmap bitmap = this.thumbnailLoader.getBitmap(fid, title, 0);
                if (bitmap != null)
                    holder.readIcon.setImageBitmap(bitmap);
            }
            else
            {
                title = record.getLocalViewPicPath();
                if (title != null)
                {
                    Bitmap bitmap = BitmapUtils.loadBitmap(title, width, height);
                    if (bitmap != null)
                        holder.readIcon.setImageBitmap(bitmap);
                }
                else
                {
                    holder.readIcon.setBackgroundResource(R.drawable.common_surfaceview_default_bg);
                }
            }

            // Example: a record with sync flag 0 and progress 45 shows the ring at 45. Once
            // updateProgress sets 100, or the sync flag becomes 1 or 2, the play icon replaces the
            // ring.
            int flag = record.getSyncflag();
            int progress = record.getProgress();
            Logger.log("Progress", "Progress="+progress);
            if (flag == 1)
            {
                holder.recallIcon.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
            }
            else if (flag == 2)
            {
                holder.recallIcon.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
            }
            else
            {
                if (progress == 100)
                {
                    holder.recallIcon.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                }
                else
                {
                    holder.recallIcon.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.setProgress(progress);
                }
            }

        }
        // interview notice
        else if (mType == 10)
        {
            holder.contentText.setVisibility(View.GONE);
            holder.textLayout.setVisibility(View.GONE);
            holder.leftLayout.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            holder.failIcon.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.GONE);
            holder.imageLayout.setVisibility(View.GONE);
            holder.voiceLayout.setVisibility(View.GONE);
            holder.fileLayout.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.VISIBLE);
            holder.actionLayout.setVisibility(View.GONE);
            holder.voiceDurationText.setVisibility(View.GONE);
            if (content != null && !"".equals(content))
            {
                InterviewNotice notice = JSON.parseObject(content, InterviewNotice.class);
                LinearLayout prefixLayout = (LinearLayout) holder.sendingView.findViewById(R.id.Linear_IVPrefixText);
                TextView prefixText = (TextView) holder.sendingView.findViewById(R.id.tv_IVPrefixText);
                prefixLayout.setVisibility(View.VISIBLE);
                String content1 = notice.getIVPrefixText();
                if (content1 != null && !"".equals(content1))
                {
                    prefixText.setText(content1.trim());
                }
                else
                {
                    prefixLayout.setVisibility(View.GONE);
                }

                LinearLayout titleLayout = (LinearLayout) holder.sendingView.findViewById(R.id.Linear_DutyTitle);
                TextView titleText = (TextView) holder.sendingView.findViewById(R.id.tv_DutyTitle);
                titleLayout.setVisibility(View.VISIBLE);
                String content2 = notice.getDutyTitle();
                if (content2 != null && !"".equals(content2))
                {
                    titleText.setText(content2.trim());
                }
                else
                {
                    titleLayout.setVisibility(View.GONE);
                }

                LinearLayout addrLayout = (LinearLayout) holder.sendingView.findViewById(R.id.Linear_IVAddress);
                TextView addr = (TextView) holder.sendingView.findViewById(R.id.tv_IVAddress);
                addrLayout.setVisibility(View.VISIBLE);
                String content3 = notice.getIVAddress();
                if (content3 != null && !"".equals(content3))
                {
                    addr.setText(content3.trim());
                }
                else
                {
                    addrLayout.setVisibility(View.GONE);
                }

                LinearLayout routeLayout = (LinearLayout) holder.sendingView.findViewById(R.id.Linear_IVRoute);
                TextView route = (TextView) holder.sendingView.findViewById(R.id.tv_IVRoute);
                routeLayout.setVisibility(View.VISIBLE);
                String content4 = notice.getIVRoute();
                if (content4 != null && !"".equals(content4))
                {
                    route.setText(content4.trim());
                }
                else
                {
                    routeLayout.setVisibility(View.GONE);
                }

                LinearLayout contactLayout = (LinearLayout) holder.sendingView.findViewById(R.id.Linear_IVContact);
                TextView contact = (TextView) holder.sendingView.findViewById(R.id.tv_IVContact);
                contactLayout.setVisibility(View.VISIBLE);
                String content5 = notice.getIVContact();
                if (content5 != null && !"".equals(content5))
                {
                    contact.setText(content5.trim());
                }
                else
                {
                    contactLayout.setVisibility(View.GONE);
                }

                LinearLayout mLayout = (LinearLayout) holder.sendingView.findViewById(R.id.Linear_IVMobile);
                TextView mobile = (TextView) holder.sendingView.findViewById(R.id.tv_IVMobile);
                mLayout.setVisibility(View.VISIBLE);
                String content6 = notice.getIVMobile();
                if (content6 != null && !"".equals(content6))
                {
                    mobile.setText(content6.trim());
                }
                else
                {
                    mLayout.setVisibility(View.GONE);
                }

                LinearLayout timeLayout = (LinearLayout) holder.sendingView.findViewById(R.id.Linear_IVTime);
                TextView time = (TextView) holder.sendingView.findViewById(R.id.tv_IVTime);
                timeLayout.setVisibility(View.VISIBLE);
                // A time of 0 hides the row. A non-zero time whose formatted string comes back
                // empty keeps the row visible without updating its text.
                long content7 = notice.getIVTime();
                if (content7 != 0)
                {
                    String str = DateUtils.formatDateTime(content7);
                    if (str != null && !"".equals(str))
                    {
                        time.setText(str);
                    }
                }
                else
                {
                    timeLayout.setVisibility(View.GONE);
                }

                LinearLayout suffixLayout = (LinearLayout) holder.sendingView.findViewById(R.id.Linear_IVSuffixText);
                TextView suff = (TextView) holder.sendingView.findViewById(R.id.tv_IVSuffixText);
                suffixLayout.setVisibility(View.VISIBLE);
                String content8 = notice.getIVSuffixText();
                if (content8 != null && !"".equals(content8))
                {
                    suff.setText(content8.trim());
                }
                else
                {
                    suffixLayout.setVisibility(View.GONE);
                }
            }

        }
        // induction notice
        else if (mType == 11)
        {
            holder.contentText.setVisibility(View.GONE);
            holder.textLayout.setVisibility(View.GONE);
            holder.leftLayout.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            holder.failIcon.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.GONE);
            holder.imageLayout.setVisibility(View.GONE);
            holder.voiceLayout.setVisibility(View.GONE);
            holder.fileLayout.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.VISIBLE);
            holder.voiceDurationText.setVisibility(View.GONE);
            if (content != null && !"".equals(content))
            {
                InductionNotice notice = JSON.parseObject(content, InductionNotice.class);
                LinearLayout prefixLayout = (LinearLayout) holder.actionLayout.findViewById(R.id.Linear_PrefixText);
                TextView prefixText = (TextView) holder.failedView.findViewById(R.id.tv_PrefixText);
                prefixLayout.setVisibility(View.VISIBLE);
                String content1 = notice.getPrefixText();
                if (content1 != null && !"".equals(content1))
                {
                    prefixText.setText(content1.trim());
                }
                else
                {
                    prefixLayout.setVisibility(View.GONE);
                }

                LinearLayout titleLayout = (LinearLayout) holder.actionLayout.findViewById(R.id.Linear_DutyTitle);
                TextView titleText = (TextView) holder.failedView.findViewById(R.id.tv_DutyTitle);
                titleLayout.setVisibility(View.VISIBLE);
                String content2 = notice.getDutyTitle();
                if (content2 != null && !"".equals(content2))
                {
                    titleText.setText(content2.trim());
                }
                else
                {
                    titleLayout.setVisibility(View.GONE);
                }

                LinearLayout addrLayout = (LinearLayout) holder.actionLayout.findViewById(R.id.Linear_BoardAddress);
                TextView addr = (TextView) holder.failedView.findViewById(R.id.tv_BoardAddress);
                addrLayout.setVisibility(View.VISIBLE);
                String content3 = notice.getBoardAddress();
                if (content3 != null && !"".equals(content3))
                {
                    addr.setText(content3.trim());
                }
                else
                {
                    addrLayout.setVisibility(View.GONE);
                }

                LinearLayout routeLayout = (LinearLayout) holder.actionLayout.findViewById(R.id.Linear_BoardRoute);
                TextView route = (TextView) holder.failedView.findViewById(R.id.tv_BoardRoute);
                routeLayout.setVisibility(View.VISIBLE);
                String content4 = notice.getBoardRoute();
                if (content4 != null && !"".equals(content4))
                {
                    route.setText(content4.trim());
                }
                else
                {
                    routeLayout.setVisibility(View.GONE);
                }

                LinearLayout contactLayout = (LinearLayout) holder.actionLayout.findViewById(R.id.Linear_IMobile);
                TextView contact = (TextView) holder.failedView.findViewById(R.id.tv_IMobile);
                contactLayout.setVisibility(View.VISIBLE);
                String content5 = notice.getIMobile();
                if (content5 != null && !"".equals(content5))
                {
                    contact.setText(content5.trim());
                }
                else
                {
                    contactLayout.setVisibility(View.GONE);
                }

                LinearLayout mLayout = (LinearLayout) holder.actionLayout.findViewById(R.id.Linear_Inductor);
                TextView mobile = (TextView) holder.failedView.findViewById(R.id.tv_Inductor);
                mLayout.setVisibility(View.VISIBLE);
                String content6 = notice.getInductor();
                if (content6 != null && !"".equals(content6))
                {
                    mobile.setText(content6.trim());
                }
                else
                {
                    mLayout.setVisibility(View.GONE);
                }

                LinearLayout timeLayout = (LinearLayout) holder.actionLayout.findViewById(R.id.Linear_BoardTime);
                TextView time = (TextView) holder.failedView.findViewById(R.id.tv_BoardTime);
                timeLayout.setVisibility(View.VISIBLE);
                // A board time of 0 hides the row. Otherwise the formatted date is written when it
                // is non-empty.
                long content7 = notice.getBoardTime();
                if (content7 != 0)
                {
                    String str = DateUtils.formatDateTime(content7);
                    if (str != null && !"".equals(str))
                    {
                        time.setText(str);
                    }
                }
                else
                {
                    timeLayout.setVisibility(View.GONE);
                }

                LinearLayout suffixLayout = (LinearLayout) holder.actionLayout.findViewById(R.id.Linear_SuffixText);
                TextView suff = (TextView) holder.failedView.findViewById(R.id.tv_SuffixText);
                suffixLayout.setVisibility(View.VISIBLE);
                String content8 = notice.getSuffixText();
                if (content8 != null && !"".equals(content8))
                {
                    suff.setText(content8.trim());
                }
                else
                {
                    suffixLayout.setVisibility(View.GONE);
                }
            }

        }

        // A new listener is attached on every bind, so it always carries the position this view
        // currently shows rather than the one it was first built for.
        holder.avatar.setOnClickListener(new RecordClickListener(this, position));
        return convertView;
    }

    // a record shows its time only if more than five minutes passed since the last shown time
    @Override
    public void notifyDataSetChanged()
    {
        int size = this.getCount();
        if (size > 0)
        {
            this.showTimeFlags = new boolean[size];
            this.showTimeFlags[0] = true;
            long curTime;
            long preTime = 0;
            long preElapse = 0;

            long componentTime = records.get(0).getChatTime();
            String preDate = DateUtils.formatDateTime(componentTime);
            Logger.log("ChatRecordAdapter1", "ChatTime=" + componentTime + "preDate=" + preDate);

            try
            {
                // If the first record's date fails to parse, the reference time stays 0, so every
                // later record that parses shows its time until the reference moves.
                preTime = StoragePaths.dateFormat.parse(preDate).getTime();
            }
            catch (ParseException e)
            {

                e.printStackTrace();
            }
            curTime = preTime;

            for (int i = 0; i < size; i++)
            {
                // Row 0 was already set above and serves as the starting reference.
                if (i == 0)
                    continue;
                componentTime = this.records.get(i).getChatTime();
                String date = DateUtils.formatDateTime(componentTime);

                try
                {
                    curTime = StoragePaths.dateFormat.parse(date).getTime();
                    preElapse = curTime - preTime;

                    if (preElapse > 5 * 60 * 1000)
                    {
                        this.showTimeFlags[i] = true;
                        preTime = curTime;
                    }
                    else
                    {
                        this.showTimeFlags[i] = false;
                    }
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }

            }
        }
        super.notifyDataSetChanged();
    }

    /**
     * Handles only clicks on the resend area forwarded by the own-message layout. Other IDs fall
     * through to the empty default.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.resend_layout:
        {
            // ask whether the failed record should be sent again
            final int _position = (Integer) (v.getTag());
            // Both views are looked up inside the clicked resend area and passed, with the dialog
            // and position, to the confirm handler.
            final View contentLayout = v.findViewById(R.id.sending_view);
            final View rootViewLayout = v.findViewById(R.id.resend_view);

            // The dialog comes from DialogBuilder.getInstance for this context. The confirm button
            // runs ResendClickListener, and the cancel button runs ResendDismissListener with the
            // same dialog.
            DialogBuilder dialog = DialogBuilder.getInstance(this.context);
            Effectstype effect = Effectstype.Fall;
            dialog.withTitle("重新发送").withTitleColor("#555555").withDividerColor("#11000000").withMessage("发送失败  是否重新发送？！").withMessageColor("#555555").withDialogColor("#fbfbfb").withCancelableOnTouchOutside(true)
                    .withDuration(200).withEffect(effect).withButton1Text("确定").withButton2Text("取消").setButton1Click(new ResendClickListener(this, rootViewLayout, contentLayout, dialog, _position)).setButton2Click(new ResendDismissListener(this, dialog)).show();
        }
            break;

        default:
            break;
        }
    }
}
