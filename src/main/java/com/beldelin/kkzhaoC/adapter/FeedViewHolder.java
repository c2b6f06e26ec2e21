/*
 * Caches the views of one feed row so the row can be filled without repeated lookups. These run
 * from the author header, title and text, through the video cover, surface and progress area and
 * the picture grid, to the comment, like and share footer. It has no constructor, so every field
 * is assigned from outside.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beldelin.kkzhaoC.widget.CommonSurfaceView;
import com.beldelin.kkzhaoC.widget.NinePictureGridView;

// View holder for an info list item
class FeedViewHolder {
    ImageView avatarView;
    TextView nameView;
    TextView timeView;
    View menuView;
    ImageView iconView;
    TextView titleView;
    TextView contentView;
    ImageView coverView;
    TextView durationView;
    TextView tagView;
    NinePictureGridView pictureGrid;
    TextView sourceView;
    TextView countView;
    View videoLayout;
    View bottomLayout;
    View shareLayout;
    View commentLayout;
    TextView commentView;
    TextView likeCountView;
    ImageView thumbView;
    TextView shareView;
    CommonSurfaceView videoSurface;
    ImageView playIcon;
    View progressLayout;
    ProgressBar progressBar;
}
