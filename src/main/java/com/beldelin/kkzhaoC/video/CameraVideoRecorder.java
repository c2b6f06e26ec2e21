/*
 * Records camera video with sound to an MP4 through MediaRecorder, on top of the preview that the
 * base class opened. startRecording unlocks the camera for the recorder, sets a fixed 640x480
 * H.264/AAC output and starts it. stopRecording stops it, fills in the Video's duration, size and
 * file id, and locks the camera again. A failed start resets the recorder, relocks the camera and
 * deletes the new file.
 */
package com.beldelin.kkzhaoC.video;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import com.beldelin.kkzhaoC.utils.FileIdUtils;

import java.io.File;
import java.io.IOException;

public class CameraVideoRecorder extends BaseCameraRecorder{

	/**
	 * Created on the first start and reused through reset after that; freed only by release.
	 */
	private MediaRecorder recorder;
	
	@Override
	public void release(){
		super.release();
		// super.release runs first, so the camera is closed before the recorder is freed.
		if(null != recorder){
			recorder.release();
			recorder = null;
		}
	}
	
	@Override
	public void startRecording() {
		// Needs a surface and no recording in progress; the camera must already be open, because
		// it is unlocked here.
		if (surfaceHolder != null && !recording) {
			if (recorder == null) {
				recorder = new MediaRecorder();
			} else {
				recorder.reset();
			}
			// Tells abortStart whether a Video file was made that now has to be removed.
			boolean videoCreated = false;
			try {
				// MediaRecorder may use the camera only once it is unlocked; abortStart and
				// stopRecording lock it again.
				camera.unlock();
				recorder.setCamera(camera);
                recorder.setPreviewDisplay(surfaceHolder.getSurface());
                recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);  
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);  
                createVideo(System.currentTimeMillis());
                videoCreated = true;

                // Only the profile's frame rate is used; the size and bit rates are fixed below.
                CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);

                recorder.setVideoSize(640, 480);  
                recorder.setAudioEncodingBitRate(44100);  
                recorder.setVideoEncodingBitRate(409600);
                // The Video keeps the same bit rate and frame rate that the recorder is given.
                video.setCodeRate(409600);
                recorder.setVideoFrameRate(profile.videoFrameRate);
                video.setFPS(profile.videoFrameRate);
                
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);  
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                recorder.setOutputFile(video.getLocalFile());  
                
                // Sets a rotation hint so players show the clip upright: 270 for the front camera,
                // 90 for the back, and none for any other facing.
                if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                	recorder.setOrientationHint(270);
            	} else if(cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK){
            		recorder.setOrientationHint(90);
            	}
                
                recorder.prepare();
                recorder.start();
                // Set only after start succeeds, so a failure leaves recording false.
                recording = true;
			} catch (IllegalStateException e) {
				e.printStackTrace();
				abortStart(videoCreated);
			} catch (IOException e) {
				e.printStackTrace();
				abortStart(videoCreated);
			}
		}
	}

	/**
	 * Undoes a failed start: it resets the recorder and relocks the camera, ignoring any failure
	 * to lock. If a Video was made, it deletes that file and clears the Video, so getVideo returns
	 * null.
	 */
	private void abortStart(boolean videoCreated) {
		recorder.reset();
		try {
			camera.lock();
		} catch (RuntimeException e) {
		}
		if (videoCreated && video != null) {
			new File(video.getLocalFile()).delete();
			video = null;
		}
	}
	
	@Override
	public void stopRecording(){
		// Taken before stopping, so the duration ends at the moment the stop was asked for.
		final long endTime = System.currentTimeMillis();
        if (recorder != null) {
        	recorder.setOnErrorListener(null);
            recorder.setPreviewDisplay(null);
            try {
                recorder.stop();
            } catch (Exception e) {
                //如果时间太短，stop()可能出现异常
            }
        }
     // 计算录像的时长
		if (video != null) {
			// Duration is wall time since createVideo's timestamp, e.g. a start at 1000 and a stop
			// at 6500 give 5500 ms. Size and file id are read from the file after the stop.
			video.setDuration(endTime - video.getCTime());
			File f = new File(video.getLocalFile());
			video.setFileSize(f.length());
			video.setFID(FileIdUtils.getFileId(f));
		}
		
		if(camera != null){
			try{
				// A failed lock is ignored.
				camera.lock();
			}catch(RuntimeException e){
				
			}
		}
		
		// Cleared even if stop threw, so a new start is allowed.
		recording = false;
	}
	
}
