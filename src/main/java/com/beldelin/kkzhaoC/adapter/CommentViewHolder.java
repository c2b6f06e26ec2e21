/*
 * Plain container for the views of one comment row; the adapter that uses it fills and reads the
 * public fields directly.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 评论列表使用的ViewHolder，所有字段均定义为public，不作为数据传输之用，而只是作为这个集合。
 * 
 */
class CommentViewHolder {
    public View rootView;
    public ImageView avatarImage;
    public TextView nameText;
    public TextView timeText;
    public TextView contentText;
    public TextView replyText;
    public TextView deleteText;
}
