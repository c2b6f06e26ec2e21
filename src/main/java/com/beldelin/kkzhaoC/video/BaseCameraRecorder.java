/*
 * Holds the camera lifecycle that recorders share: the preview opens only once a surface exists
 * (surfaceCreated) and a start was requested (requestStart), in either order, and the previewing
 * flag stops it from opening twice. bindSurface must be called first, or no surface callbacks
 * arrive. Subclasses supply startRecording and stopRecording, fill the Video made by createVideo,
 * and may adjust the camera in onCameraConfigured before the preview starts. release closes the
 * camera and clears the surface and start flags, so previewing again needs both a new surface and
 * a new requestStart.
 */
package com.beldelin.kkzhaoC.video;

import android.hardware.Camera;
import android.provider.MediaStore;
import android.view.SurfaceHolder;

import com.beldelin.kkzhaoC.bean.Video;
import com.beldelin.kkzhaoC.storage.StoragePaths;
import com.beldelin.kkzhaoC.utils.BitmapUtils;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class BaseCameraRecorder implements Camera.PreviewCallback, SurfaceHolder.Callback {

	protected Camera camera;

	protected Camera.Parameters parameters = null;
	protected int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
	protected int frameRate = 15;

	protected Video video;
	protected boolean recording;
	protected boolean previewing;
	protected SurfaceHolder surfaceHolder;

	protected boolean surfaceReady;
	protected boolean started;

	/**
	 * Writes a 320x240 mini-kind thumbnail of the video's local file to a path built from its FID,
	 * then stores that absolute path on the video, so the FID must already be set. A failed write
	 * is only printed, and the path is still stored.
	 */
	public static final void saveThumbnail(Video video) {
		// 截图
		ByteArrayOutputStream bos = BitmapUtils.createVideoThumbnail(
				video.getLocalFile(), 320, 240,
				MediaStore.Images.Thumbnails.MINI_KIND);

		String thumbnailPath = FileUtils.buildFilePath(
				video.getFID(), true);
		FileUtils.prepareFile(thumbnailPath);
		File fileThumbnail = new File(thumbnailPath);

		FileOutputStream fos = null;
		try {
			try {
				fos = new FileOutputStream(fileThumbnail);
				fos.write(bos.toByteArray(), 0, bos.size());
			} catch (IOException e) {
				e.printStackTrace();
			}
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		video.setThumbnailSrc(fileThumbnail.getAbsolutePath());
	}

	/**
	 * True only when the device reports exactly two cameras; one camera, or three or more, gives
	 * false.
	 */
	public static boolean hasTwoCameras() {
		return Camera.getNumberOfCameras() == 2;
	}

	/**
	 * Only the back and front constants are accepted; any other value is ignored and the camera is
	 * left alone. A valid value reopens the camera, but openCamera opens it only if the surface is
	 * ready and a start was requested.
	 */
	public void setCameraFacing(int cameraFacing) {

		switch (cameraFacing) {
		case Camera.CameraInfo.CAMERA_FACING_BACK:
		case Camera.CameraInfo.CAMERA_FACING_FRONT:
			this.cameraFacing = cameraFacing;
			// closeCamera clears previewing, which openCamera requires to be false before it opens
			// again.
			closeCamera();
			openCamera();
			break;
		default:
			break;
		}
	}

	/**
	 * Makes the temp directory if it is missing (one level only) and a new Video whose file is
	 * named after the timestamp, e.g. 1234 gives 1234.mp4 in that directory. CTime keeps the
	 * timestamp, and stopRecording later measures the duration from it.
	 */
	protected void createVideo(long timestamp) {
		File vf = new File(StoragePaths.tempDir);
		if (!vf.exists()) {
			vf.mkdir();
		}
		vf = new File(vf, timestamp + ".mp4");
		video = new Video();
		video.setCTime(timestamp);
		video.setMTime(0);
		video.setMIME("video/mp4");
		video.setCodec(301);
		video.setDelOnSucc(1);
		video.setLocalFile(vf.getAbsolutePath());
		video.setRotateAngle(90);
	}

	/**
	 * 设置需要绑定的Surface
	 * 
	 * @param surfaceHolder
	 */
	public void bindSurface(SurfaceHolder surfaceHolder) {
		if (surfaceHolder != null) {
			surfaceHolder.addCallback(this);
		}
	}

	/**
	 * Any facing other than front, including back, switches to front.
	 */
	public void toggleCamera() {
		if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			setCameraFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
		} else {
			setCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
		}
	}

	/**
	 * Marks that a preview is wanted; the camera opens now only if the surface already exists,
	 * otherwise surfaceCreated opens it later.
	 */
	public void requestStart() {
		started = true;
		if (surfaceReady) {
			openCamera();
		}
	}

	public boolean isRecording() {
		return recording;
	}

	public Video getVideo() {
		return video;
	}
	
	public void openCamera() {
		// Opens only when no preview is running, the surface is ready and a start was requested.
		// The back camera comes from Camera.open() with no index, while any other facing value is
		// passed on as the camera index.
		if (!previewing && surfaceReady && started) {
			 
			previewing = true;
			if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				camera = Camera.open();
			} else {
				camera = Camera.open(cameraFacing);
			}
			// Rotates the on-screen preview by 90 degrees; the recorders set the rotation hint for
			// the recorded file separately.
			camera.setDisplayOrientation(90);
			try {
				// A failure to attach the surface is only printed, and the preview still starts.
				camera.setPreviewDisplay(surfaceHolder);
			} catch (IOException e) {
				e.printStackTrace();
			}
			parameters = camera.getParameters();

			logPreviewSize();

			camera.setParameters(parameters);

			// Runs after the parameters are applied and before startPreview, so a subclass can
			// still change the camera here.
			onCameraConfigured();

			camera.startPreview();
		}
	}

	protected void onCameraConfigured() {
	}

	protected void logPreviewSize(){
		if (parameters != null) {
			parameters.getSupportedPreviewFrameRates();
			Camera.Size previewSize = parameters.getPreviewSize();
			Logger.log("zhangsan", "previewSize width:" + previewSize.width);
			Logger.log("zhangsan", "previewSize height:" + previewSize.height);
		}
	}

	/**
	 * Does nothing when no camera is open; otherwise it stops the preview, drops the preview
	 * callback and releases the camera so a later open can succeed.
	 */
	public void closeCamera() {
		if (camera != null) {
			camera.stopPreview();
			camera.setPreviewCallback(null);
			camera.release();
			camera = null;
			previewing = false;
		}
	}
	
	abstract public void startRecording();
	abstract public void stopRecording();

	public void release(){
		closeCamera();
		surfaceHolder = null;
		surfaceReady = false;
		started = false;
	}
	
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// Hands each frame buffer back to the camera so it can be filled again.
		camera.addCallbackBuffer(data);
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// Only the holder is updated; the preview is not restarted when the surface size changes.
		this.surfaceHolder = holder;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		this.surfaceHolder = holder;
		surfaceReady = true;
		if (started && !previewing) {
			openCamera();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The camera is not closed here; only the surface flags are cleared.
		surfaceHolder = null;
		surfaceReady = false;
	}
}
