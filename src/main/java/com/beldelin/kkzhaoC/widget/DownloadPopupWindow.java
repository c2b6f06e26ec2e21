/*
 * Full-screen popup for one file, named by fileId, with download-or-view, delete and cancel
 * buttons. state holds 100 when there is no local copy, 101 while downloading with an animated
 * icon, and 102 when the file can be viewed. setFileId (and optionally setDisplayName) must be
 * called before showAtLocation, which asks the VideoFileLoader for a local path to choose 100 or
 * 102. Loader callbacks are posted to the UI thread as DownloadStateRunnable and
 * DeleteResultRunnable, which write finished, validFile, localPath and state directly and call
 * updateButtons.
 */
package com.beldelin.kkzhaoC.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.video.DownloadStateListener;
import com.beldelin.kkzhaoC.video.ProgressListener;
import com.beldelin.kkzhaoC.video.VideoFileLoader;

import java.io.File;

public class DownloadPopupWindow extends PopupWindow implements View.OnClickListener, DownloadStateListener,
    ProgressListener
{
  /**
   * Used for the toasts and startActivity, and checked for Activity before posting callbacks to
   * the UI thread.
   */
  Context context;
  private AnimationDrawable downloadAnimation;
  VideoFileLoader downloader;
  private TextView fileNameView;
  private TextView downloadButton;
  private TextView deleteButton;
  private TextView cancelButton;
  int state;
  private String displayName;
  private String fileId;
  /**
   * Set once the loader has reported an end, whether success or failure.
   */
  boolean finished;
  boolean validFile;
  String localPath;
  /**
   * Set when the user presses download; from then on a download result updates the buttons at
   * once.
   */
  boolean notifyOnResult;

  public DownloadPopupWindow(Context paramContext)
  {
    super(paramContext);
    initView(paramContext);
    this.context = paramContext;
  }

  final void updateButtons()
  {
    switch (state)
    {
    // The top slot of the compound drawables is index 1, which is why the animation is read from
    // getCompoundDrawables()[1].
    case 101:
      this.downloadButton.setText("下载");
      this.downloadButton.setCompoundDrawablesWithIntrinsicBounds(0, R.anim.common_file_downloading, 0, 0);
      this.downloadAnimation = ((AnimationDrawable)this.downloadButton.getCompoundDrawables()[1]);
      this.downloadAnimation.start();
      break;
    case 102:
      // Stopped only if a 101 state started it earlier.
      if (this.downloadAnimation != null)
        this.downloadAnimation.stop();
      this.downloadButton.setText("查看");
      this.downloadButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_resume_file_download_done, 0,
          0);
      break;
    case 100:
      if (this.downloadAnimation != null)
        this.downloadAnimation.stop();
      this.downloadButton.setText("下载");
      this.downloadButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_resume_file_download, 0, 0);
      break;
    }
  }

  private void initView(Context paramContext)
  {
    View localView = LayoutInflater.from(paramContext).inflate(R.layout.common_download_popupwindow, null);
    setContentView(localView);
    // -1 is MATCH_PARENT, so the popup fills the screen; 8 in setVisibility is View.GONE.
    setHeight(-1);
    setWidth(-1);
    this.fileNameView = ((TextView)localView.findViewById(R.id.txtv_download_filename));
    this.downloadButton = ((TextView)localView.findViewById(R.id.txtv_DownloadFile));
    this.deleteButton = ((TextView)localView.findViewById(R.id.txtv_DeleteFile));
    this.cancelButton = ((TextView)localView.findViewById(R.id.txtv_download_cancel));
    localView.findViewById(R.id.titleLeft).setVisibility(8);
    this.fileNameView.setText(null);
    this.downloadButton.setOnClickListener(this);
    this.deleteButton.setOnClickListener(this);
    this.cancelButton.setOnClickListener(this);
    this.deleteButton.setVisibility(8);
    // Each popup has its own loader, with this popup as both its progress listener and its state
    // listener.
    this.downloader = new VideoFileLoader(paramContext);
    this.downloader.setProgressListener(this);
    this.downloader.setStateListener(this);
    setFocusable(true);
    setBackgroundDrawable(null);
    setOnDismissListener(new DismissListener(this));
  }

  private void finishDownload()
  {
    // If the loader already finished before the user pressed download, the result is shown now;
    // otherwise notifyOnResult lets DownloadStateRunnable show it when it arrives.
    this.notifyOnResult = true;
    if (this.finished)
    {
      this.state = 102;
      updateButtons();
      if (!this.validFile)
        Toast.makeText(this.context, "文件下载失败", Toast.LENGTH_LONG).show();
    }
  }

  private void openFile()
  {
    if (!this.validFile)
    {
      Toast.makeText(this.context, "文件下载失败", Toast.LENGTH_LONG).show();
      return;
    }
    if ((this.state == 102) && (this.validFile))
    {
      File localFile = new File(this.localPath);
      Intent localIntent = new Intent();
      localIntent.addFlags(268435456);
      localIntent.setAction("android.intent.action.VIEW");
      String str = FileUtils.getMimeType(localFile);
      localIntent.setDataAndType(Uri.fromFile(localFile), str);
      this.context.startActivity(localIntent);
    }
  }

  @Override
  public void onProgress(int paramInt1, int paramInt2, boolean paramBoolean1, boolean paramBoolean2, String paramString)
  {
    // Reports are dropped when the context is not an Activity. The runnable takes the second
    // boolean as validFile and the first as complete.
    if ((this.context instanceof Activity))
      ((Activity)this.context).runOnUiThread(new DownloadStateRunnable(this, paramInt1, paramInt2, paramBoolean2,
          paramBoolean1, paramString));
  }

  public void setFileId(String paramString)
  {
    this.fileId = paramString;
  }

  @Override
  public void onStateChanged(boolean paramBoolean)
  {
    // The boolean is the delete result; it is only handled when the context is an Activity.
    if ((this.context instanceof Activity))
      ((Activity)this.context).runOnUiThread(new DeleteResultRunnable(this, paramBoolean));
  }

  public void setDisplayName(String paramString)
  {
    this.displayName = paramString;
  }

  @Override
  public void onClick(View paramView)
  {
    // Delete acts only in state 102. Download opens the file in state 102, moves from 100 to 101
    // and then finishDownload, and does nothing in state 101.
    switch (paramView.getId())
    {
    case R.id.txtv_download_cancel:
      dismiss();
      break;
    case R.id.txtv_DeleteFile:
      if (this.state == 102)
        this.downloader.deleteMediaFile(this.fileId);
      break;
    case R.id.txtv_DownloadFile:
      if (this.state == 102)
      {
        openFile();
        return;
      }
      if (this.state == 100)
      {
        this.state = 101;
        updateButtons();
        finishDownload();
      }
      break;
    default:
      break;
    }
  }

  @Override
  public void showAtLocation(View paramView, int paramInt1, int paramInt2, int paramInt3)
  {
    // Without a file id the popup is not shown at all.
    if (StringUtils.isEmpty(this.fileId))
    {
      Logger.i("cuizicheng", "fileFID is null");
      return;
    }
    // The display name is shown if set; otherwise the raw file id is shown.
    this.fileNameView.setText(StringUtils.isEmpty(this.displayName) ? this.fileId : this.displayName);
    this.localPath = this.downloader.resolvePlayPath(this.fileId);
    // A non-empty path means a local copy already exists, so the popup starts in state 102 with
    // validFile true; otherwise it starts in state 100.
    if (StringUtils.isEmpty(this.localPath))
      this.state = 100;
    else
    {
      this.state = 102;
      this.validFile = true;
    }
    updateButtons();
    super.showAtLocation(paramView, paramInt1, paramInt2, paramInt3);
  }
}
