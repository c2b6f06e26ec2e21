package com.beldelin.kkzhaoC.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;

import com.beldelin.kkzhaoC.bean.Picture;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

	private static final int JPEG_QUALITY = 85;

	/**
	 * Decodes with the largest power-of-two sample size that still leaves the image at least
	 * width x height, so large photos are not loaded at full size.
	 */
	private static Bitmap decodeSampled(String path, int width, int height) {
		if (StringUtils.isEmpty(path)) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		int sample = 1;
		while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * Decodes path scaled down, keeping its aspect, to fit within width x height; null when it
	 * cannot be decoded.
	 */
	public static Bitmap loadBitmap(String path, int width, int height) {
		Bitmap bitmap = decodeSampled(path, width, height);
		if (bitmap == null) {
			return null;
		}
		float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		if (scale >= 1) {
			return bitmap;
		}
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
				Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
		if (scaled != bitmap) {
			bitmap.recycle();
		}
		return scaled;
	}

	/**
	 * A width x height thumbnail cut from the centre of the image at path.
	 */
	public static Bitmap decodeThumbnail(String path, int width, int height) {
		Bitmap bitmap = decodeSampled(path, width, height);
		return bitmap == null ? null : ThumbnailUtils.extractThumbnail(bitmap, width, height,
				ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
	}

	private static ByteArrayOutputStream toJpeg(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (bitmap != null) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
		}
		return out;
	}

	/**
	 * JPEG of the image at path fitted within width x height. With mode 1 (PC copy) the PC fields
	 * of picture are filled, otherwise the MP (mobile copy) fields: FID, size, dimensions and
	 * times. The stream is empty and picture untouched when the image cannot be decoded.
	 */
	public static ByteArrayOutputStream compressToStream(String path, int width, int height,
			Picture picture, int mode) {
		Bitmap bitmap = loadBitmap(path, width, height);
		ByteArrayOutputStream out = toJpeg(bitmap);
		if (bitmap != null && picture != null) {
			byte[] data = out.toByteArray();
			long now = System.currentTimeMillis() / 1000;
			if (mode == 1) {
				picture.setPCPicFID(FileIdUtils.computeFileId(data));
				picture.setPCPicSize(data.length);
				picture.setPCWidth(bitmap.getWidth());
				picture.setPCHeight(bitmap.getHeight());
				picture.setPCCTime(now);
				picture.setPCMTime(now);
			} else {
				picture.setMPPicFID(FileIdUtils.computeFileId(data));
				picture.setMPPicSize(data.length);
				picture.setMPWidth(bitmap.getWidth());
				picture.setMPHeight(bitmap.getHeight());
				picture.setMPCTime(now);
				picture.setMPMTime(now);
			}
		}
		if (bitmap != null) {
			bitmap.recycle();
		}
		return out;
	}

	/**
	 * JPEG thumbnail of the image at path: cut to exactly width x height when crop is set,
	 * otherwise fitted within it. Fills the plain fields of picture (FID, size, dimensions,
	 * times, MIME).
	 */
	public static ByteArrayOutputStream compressToStream(String path, int width, int height,
			boolean crop, Picture picture) {
		Bitmap bitmap = crop ? decodeThumbnail(path, width, height) : loadBitmap(path, width, height);
		ByteArrayOutputStream out = toJpeg(bitmap);
		if (bitmap != null && picture != null) {
			byte[] data = out.toByteArray();
			long now = System.currentTimeMillis() / 1000;
			picture.setFID(FileIdUtils.computeFileId(data));
			picture.setFileSize(data.length);
			picture.setWidth(bitmap.getWidth());
			picture.setHeight(bitmap.getHeight());
			picture.setCTime(now);
			picture.setMTime(now);
			picture.setMIME("image/jpeg");
		}
		if (bitmap != null) {
			bitmap.recycle();
		}
		return out;
	}

	/**
	 * JPEG of a frame of the video at path, cut to width x height. kind is a
	 * MediaStore.Images.Thumbnails kind. Empty when no frame can be read.
	 */
	public static ByteArrayOutputStream createVideoThumbnail(String path, int width, int height, int kind) {
		Bitmap frame = ThumbnailUtils.createVideoThumbnail(path, kind);
		Bitmap bitmap = frame == null ? null : ThumbnailUtils.extractThumbnail(frame, width, height,
				ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		ByteArrayOutputStream out = toJpeg(bitmap);
		if (bitmap != null) {
			bitmap.recycle();
		}
		return out;
	}

	public static Drawable toDrawable(Bitmap bitmap) {
		return bitmap == null ? null : new BitmapDrawable(Resources.getSystem(), bitmap);
	}
}
