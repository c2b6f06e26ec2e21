/*
 * Looks up each view of one comment row once and registers the adapter as click listener on the
 * portrait, name, both play buttons, delete and expand, so all row taps reach
 * CompanyCommentAdapter.onClick. Time, content and device views get no listener, and adapter3
 * keeps the adapter that built the holder.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.widget.CommonCopyTextView;

class CompanyCommentViewHolder extends ViewHolderBase {
  ImageView headImage;

  TextView nameText;

  TextView timeText;

  /**
   * The layout must use CommonCopyTextView for this id, or the cast in the constructor throws.
   */
  CommonCopyTextView contentText;

  /**
   * playButton and playingButton share one spot; bindViewHolder shows at most one of them at a
   * time.
   */
  TextView playButton;

  TextView playingButton;

  TextView deleteButton;

  TextView expandButton;

  ImageView deviceImage;

  TextView deviceText;

  final CompanyCommentAdapter adapter3;

  public CompanyCommentViewHolder(CompanyCommentAdapter adapter, View view) {
    super(adapter, view);
    adapter3 = adapter;

    headImage = ((ImageView) view.findViewById(R.id.imgv_UserHeadPic));
    headImage.setOnClickListener(adapter);
    nameText = ((TextView) view.findViewById(R.id.txtv_UserName));
    nameText.setOnClickListener(adapter);
    timeText = ((TextView) view.findViewById(R.id.txtv_CommentTime));
    contentText = ((CommonCopyTextView) view.findViewById(R.id.txtv_CommentContent));
    playButton = ((TextView) view.findViewById(R.id.txtv_PlayRadio1));
    playButton.setOnClickListener(adapter);
    playingButton = ((TextView) view.findViewById(R.id.txtv_PlayRadio1_Playing));
    playingButton.setOnClickListener(adapter);
    deleteButton = ((TextView) view.findViewById(R.id.txtv_DeleteUCCmt));
    deleteButton.setOnClickListener(adapter);
    expandButton = ((TextView) view.findViewById(R.id.txtv_ShowAllContent));
    expandButton.setOnClickListener(adapter);
    deviceImage = ((ImageView) view.findViewById(R.id.imgv_VisitDevice));
    deviceText = ((TextView) view.findViewById(R.id.txtv_VisitDevice));
  }
}
