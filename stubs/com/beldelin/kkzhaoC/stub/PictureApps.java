package com.beldelin.kkzhaoC.stub;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowActivity;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the host's camera, gallery and crop apps (there are none under Robolectric): answers
 * the picture request an activity started for a result, as those apps would, with a drawn picture.
 */
public class PictureApps {
	/** The colour of the next picture "taken" or "picked", so each one differs. */
	private static int hue;

	/**
	 * Answers the activity's pending request: the camera writes a photo to EXTRA_OUTPUT; the
	 * gallery (GET_CONTENT) picks a picture, cropped square into "output" when the request asks for a
	 * crop; the crop app writes its input cropped square to "output". Returns the request's action,
	 * or null when no picture request was pending.
	 */
	public static String answer(Activity activity) {
		ShadowActivity shadow = shadowOf(activity);
		ShadowActivity.IntentForResult request = shadow.peekNextStartedActivityForResult();
		if (request == null) {
			return null;
		}
		Intent intent = request.intent;
		String action = intent.getAction();
		Intent result = new Intent();
		if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action)) {
			write(picture(640, 480), (Uri) intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
			result = null;
		} else if (Intent.ACTION_GET_CONTENT.equals(action)) {
			Uri output = intent.getParcelableExtra("output");
			if ("true".equals(intent.getStringExtra("crop")) && output != null) {
				write(picture(960, 960), output);
				result.setData(output);
			} else {
				try {
					File file = File.createTempFile("gallery", ".jpg");
					write(picture(640, 480), Uri.fromFile(file));
					result.setData(Uri.fromFile(file));
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
			}
		} else if ("com.android.camera.action.CROP".equals(action)) {
			Uri output = intent.getParcelableExtra("output");
			try {
				BufferedImage in = ImageIO.read(new File(intent.getData().getPath()));
				int side = Math.min(in.getWidth(), in.getHeight());
				write(in.getSubimage((in.getWidth() - side) / 2, (in.getHeight() - side) / 2, side, side), output);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			result.setData(output);
		} else {
			return null;
		}
		shadow.getNextStartedActivityForResult();
		if (shadow.peekNextStartedActivity() == intent) {
			shadow.getNextStartedActivity();
		}
		shadow.receiveResult(intent, Activity.RESULT_OK, result);
		return action;
	}

	private static BufferedImage picture(int w, int h) {
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.getHSBColor((hue++ % 12) / 12f, 0.6f, 0.9f));
		g.fillRect(0, 0, w, h);
		g.setColor(Color.WHITE);
		g.fillOval(w / 4, h / 4, w / 2, h / 2);
		g.dispose();
		return image;
	}

	private static void write(BufferedImage image, Uri uri) {
		try {
			File file = new File(uri.getPath());
			file.getParentFile().mkdirs();
			ImageIO.write(image, "jpg", file);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
