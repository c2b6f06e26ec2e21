/*
 * Shows a company's videos as a grid of rows with up to three square thumbnails each, backed by a
 * shared list of CorpMedia. getView maps row p to list indexes 3p, 3p+1 and 3p+2 and stores each
 * index as the ImageView's tag. The click handlers read that tag back, either to start
 * VideoPlayerActivity or, on a long press by the list's owner, to open a delete dialog. The
 * dialog's confirm listener removes the entry from mediaList and refreshes this adapter, so the
 * tags of visible rows must stay in step with the list.
 */
package com.beldelin.kkzhaoC.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.Activity.VideoPlayerActivity;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.Video;
import com.beldelin.kkzhaoC.image.ImageLoader;
import com.beldelin.kkzhaoC.utils.BitmapUtils;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.List;

/**
 * Acts as the click and long-click listener for all three image views of every row, telling them
 * apart by view id and reading the target from the tag.
 */
public class CompanyVideoAdapter extends BaseAdapter implements View.OnClickListener,
        View.OnLongClickListener {

    private LayoutInflater inflater;
    /**
     * Package-visible so VideoDeleteConfirmListener can remove entries; the caller's list object
     * is held, so a removal here also shows in the caller's list.
     */
    List<CorpMedia> mediaList;
    private ImageLoader imageLoader;
    /**
     * Owner of the shown videos; deletion is offered only when this equals the logged-in user id
     * from CommonUtils.
     */
    private long currentUserId;
    /**
     * Must be an Activity, because playVideo casts it to call overridePendingTransition;
     * DeleteResultListener also uses it for its toasts.
     */
    Context context;

    public CompanyVideoAdapter(Context context, List<CorpMedia> videoList, long currentUCID) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.mediaList = videoList;
        imageLoader = new ImageLoader(this.context, this);
        this.currentUserId = currentUCID;
    }

    @Override
    public int getCount() {
        // Rounds the item count up to whole rows of three: 7 videos give 7/3+1 = 3 rows, 6 give 2,
        // and an empty list gives 0.
        if ((mediaList.size() % 3) == 0) {
            Logger.log("APP_LOG", "return mListData.size() / 3; 的position："
                    + (mediaList.size() / 3));
            return mediaList.size() / 3;
        } else {
            Logger.log("APP_LOG", "return mListData.size() / 3+1; 的position："
                    + (mediaList.size() / 3 + 1));
            return mediaList.size() / 3 + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        Logger.log("APP_LOG", "public Object getItem(int position) { 的position："
                + position);
        // A row spans up to three media, so no single item object is returned; getView reads
        // mediaList directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        Logger.log("APP_LOG", "public long getItemId(int position) { 的position："
                + position);
        return 0;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        Logger.log(
                "APP_LOG",
                "public View getView(final int position, View contentView, ViewGroup parent) { 的position："
                        + position);
        VideoViewHolder holder;
        // Views are looked up, sized and given listeners only on first inflation; recycled rows
        // reuse the holder kept in the view's tag.
        if (contentView == null) {
            holder = new VideoViewHolder();
            contentView = inflater.inflate(R.layout.companyvideo_lsv_item, null);
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            // Square cell side is the screen width minus four margin widths, divided by three; for
            // example, a 1080 px screen with 24 px margins gives (1080-96)/3 = 328 px.
            int width = (wm.getDefaultDisplay().getWidth() - context.getResources()
                    .getDimensionPixelSize(R.dimen.common_margin_dip_Center) * 4) / 3;
            int heigth = width;
            RelativeLayout.LayoutParams paramOne = new RelativeLayout.LayoutParams(width, heigth);
            RelativeLayout.LayoutParams paramTwo = new RelativeLayout.LayoutParams(width, heigth);
            RelativeLayout.LayoutParams paramThree = new RelativeLayout.LayoutParams(width, heigth);

            // Only the second and third cells get a left margin, which makes the gaps between
            // cells.
            paramTwo.leftMargin = context.getResources().getDimensionPixelSize(
                    R.dimen.common_margin_dip_Center);
            paramThree.leftMargin = context.getResources().getDimensionPixelSize(
                    R.dimen.common_margin_dip_Center);

            holder.imageOne = (ImageView) contentView.findViewById(R.id.imgv_PhotoOne);
            holder.imageOne.setLayoutParams(paramOne);
            holder.imageOne.setOnClickListener(this);
            holder.imageOne.setOnLongClickListener(this);

            holder.imageTwo = (ImageView) contentView.findViewById(R.id.imgv_PhotoTwo);
            holder.imageTwo.setLayoutParams(paramTwo);
            holder.imageTwo.setOnClickListener(this);
            holder.imageTwo.setOnLongClickListener(this);

            holder.imageThree = (ImageView) contentView.findViewById(R.id.imgv_PhotoThree);
            holder.imageThree.setLayoutParams(paramThree);
            holder.imageThree.setOnClickListener(this);
            holder.imageThree.setOnLongClickListener(this);

            holder.containerOne = contentView.findViewById(R.id.relel_PhotoOne);
            holder.containerTwo = contentView.findViewById(R.id.relel_PhotoTwo);
            holder.containerThree = contentView.findViewById(R.id.relel_PhotoThree);

            holder.descOne = (TextView) contentView.findViewById(R.id.txtv_PhotoOneDesc);
            holder.timeOne = (TextView) contentView.findViewById(R.id.txtv_PhotoOneTime);

            holder.descTwo = (TextView) contentView.findViewById(R.id.txtv_PhotoTwoDesc);
            holder.timeTwo = (TextView) contentView.findViewById(R.id.txtv_PhotoTwoTime);

            holder.descThree = (TextView) contentView.findViewById(R.id.txtv_PhotoThreeDesc);
            holder.timeThree = (TextView) contentView.findViewById(R.id.txtv_PhotoThreeTime);

            contentView.setTag(holder);
        } else {
            holder = (VideoViewHolder) contentView.getTag();
        }
        // 每行最多显示三个视频
        if ((position * 3) < mediaList.size()) {
            // Slot k of row p shows list index 3p+k; for example, row 2 holds indexes 6, 7 and 8.
            loadThumbnail(position * 3, holder.imageOne);
            // The index is kept in the tag so onClick and onLongClick can find the entry without
            // knowing the row.
            holder.imageOne.setTag(position * 3);

            holder.containerOne.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(mediaList.get(position * 3).getMediaName())) {
                holder.descOne.setText(mediaList.get(position * 3).getMediaName());
            } else {
                // An empty media name falls back to a generic label.
                holder.descOne.setText("企业视频");
            }
            holder.timeOne.setText(DateUtils.formatDate(mediaList.get(position * 3).getMTime()));
        } else {
            // Each slot is either filled or hidden, so a recycled row never shows a video from an
            // earlier position; INVISIBLE keeps the slot's space, which keeps a short last row
            // aligned.
            holder.containerOne.setVisibility(View.INVISIBLE);
        }

        if ((position * 3 + 1) < mediaList.size()) {
            holder.imageTwo.setTag(position * 3 + 1);
            loadThumbnail(position * 3 + 1, holder.imageTwo);

            holder.containerTwo.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(mediaList.get(position * 3 + 1).getMediaName())) {

                holder.descTwo.setText(mediaList.get(position * 3 + 1).getMediaName());
            } else {
                holder.descTwo.setText("企业视频");
            }
            holder.timeTwo.setText(DateUtils.formatDate(mediaList.get(position * 3 + 1).getMTime()));
        } else {
            holder.containerTwo.setVisibility(View.INVISIBLE);
        }

        if ((position * 3 + 2) < mediaList.size()) {
            holder.imageThree.setTag(position * 3 + 2);
            loadThumbnail(position * 3 + 2, holder.imageThree);

            holder.containerThree.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(mediaList.get(position * 3 + 2).getMediaName())) {
                holder.descThree.setText(mediaList.get(position * 3 + 2).getMediaName());
            } else {
                holder.descThree.setText("企业视频");
            }
            holder.timeThree.setText(DateUtils.formatDate(mediaList.get(position * 3 + 2).getMTime()));
        } else {
            holder.containerThree.setVisibility(View.INVISIBLE);
        }

        Logger.log("APP_LOG", "当前的position为：" + position + "他的size为：" + mediaList.size());
        return contentView;
    }

    /**
     * 加载视频的预览图
     */
    private void loadThumbnail(final int position, final ImageView image) {
        // The thumbnail goes in the background, and the default picture is used when VideoPic is
        // empty or ImageLoader returns no bitmap.
        Bitmap bitmap = null;
        if (!StringUtils.isEmpty(mediaList.get(position).getVideoPic())) {
            bitmap = imageLoader.getBitmap(mediaList.get(position).getFID(), mediaList.get(position)
                    .getVideoPic(), 0);
            if (null != bitmap) {
                Logger.log("APP_LOG", "InfoflowAdapter 已经获取到了视频的图片");
                image.setBackgroundDrawable(BitmapUtils.toDrawable(bitmap));
            } else {
                Logger.log("APP_LOG", "InfoflowAdapter 没有获取到了视频的图片");
                image.setBackgroundResource(R.drawable.common_upload_video_list_default);
            }
        } else {
            Logger.log("APP_LOG", "InfoflowAdapter 传入的视频VideoPic为空");
            image.setBackgroundResource(R.drawable.common_upload_video_list_default);
        }
        // The overlay image is set on every path, above whichever background was chosen.
        image.setImageResource(R.drawable.common_upload_video_list_selector);
    }

    @Override
    public void onClick(View v) {
        // All three cells behave the same; the tag set in getView selects which mediaList entry to
        // play.
        switch (v.getId()) {
            case R.id.imgv_PhotoOne:
                playVideo(mediaList.get((Integer) v.getTag()));
                break;
            case R.id.imgv_PhotoTwo:
                playVideo(mediaList.get((Integer) v.getTag()));
                break;
            case R.id.imgv_PhotoThree:
                playVideo(mediaList.get((Integer) v.getTag()));
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onLongClick(View v) {
        // Only the list's owner, meaning currentUserId equals the logged-in id, gets the delete
        // dialog.
        switch (v.getId()) {
            case R.id.imgv_PhotoOne:
                if (currentUserId == CommonUtils.getUserId(context)) {
                    showDeleteDialog((Integer) v.getTag());
                }
                break;
            case R.id.imgv_PhotoTwo:
                if (currentUserId == CommonUtils.getUserId(context)) {
                    showDeleteDialog((Integer) v.getTag());
                }
                break;
            case R.id.imgv_PhotoThree:
                if (currentUserId == CommonUtils.getUserId(context)) {
                    showDeleteDialog((Integer) v.getTag());
                }
                break;
            default:
                break;
        }

        // Returns true to consume the long press for the owner; for anyone else it returns false,
        // leaving the press unconsumed.
        return currentUserId == CommonUtils.getUserId(context);
    }

    private void showDeleteDialog(int position) {
        final CorpMedia corpMedia = mediaList.get(position);
        // An entry with an empty FID gets no dialog, only a log line; the FID is what
        // VideoDeleteConfirmListener sends as MediaFid.
        if (null != corpMedia && StringUtils.isEmpty(corpMedia.getFID())) {
            Logger.log("APP_LOG", "CompanyDocActivity刪除時fid為空");
        } else {
            // The confirm button gets the media and its list index so it can remove that entry
            // locally; the cancel button only dismisses.
            final DialogBuilder dialog = DialogBuilder.getInstance(context);
            Effectstype effect = Effectstype.Fall;
            dialog.withTitle("删除视频").withTitleColor("#555555").withDividerColor("#11000000")
                    .withMessage("是否确定删除该视频,删除后将不能恢复?").withMessageColor("#555555")
                    .withDialogColor("#fbfbfb")
                    .withIcon(context.getResources().getDrawable(R.drawable.icon)).withCancelable(true)
                    .withDuration(200).withEffect(effect).withButton1Text("确定")
                    .withButton2Text("取消")
                    .setButton1Click(new VideoDeleteConfirmListener(this, dialog, corpMedia, position))
                    .setButton2Click(new CancelDialogListener(this, dialog)).show();
        }
    }

    /**
     * Copies the FID into a new Video, sets its source, and passes it to VideoPlayerActivity under
     * the extra key "Video" with a fade-in and fade-out transition.
     */
    private void playVideo(CorpMedia video) {
        Intent intent = new Intent();
        intent.setClass(context, VideoPlayerActivity.class);
        Video video2 = new Video();
        video2.setFID(video.getFID());
        // With no play URL, the source is a fixed play address built from the media's FID.
        if (StringUtils.isEmpty(video.getPlayURL())) {
            video2.setLocalFile("http://video.example:88/play?fid=" + video.getFID());
        } else {
            video2.setLocalFile(video.getPlayURL());
        }
        intent.putExtra("Video", video2);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }
}
