package com.beldelin.kkzhaoC.stub;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Part of the rjpin stand-in: pictures the server would send, as PNG files in a temporary folder.
 */
class Pictures {
	/** Seven-segment masks of the digits 0-9 (segments a-g as bits 0-6). */
	private static final int[] SEGMENTS = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};

	/** A 60x24 picture of the digits in text, drawn as seven-segment figures. */
	static String text(String digits) {
		BufferedImage image = new BufferedImage(60, 24, BufferedImage.TYPE_INT_RGB);
		fill(image, 0, 0, 60, 24, 0xffffff);
		for (int i = 0; i < digits.length(); i++) {
			int mask = SEGMENTS[digits.charAt(i) - '0'];
			int x = 4 + i * 14;
			int[][] bars = {{x, 3, 8, 2}, {x + 8, 3, 2, 9}, {x + 8, 12, 2, 9}, {x, 19, 8, 2},
					{x, 12, 2, 9}, {x, 3, 2, 9}, {x, 11, 8, 2}};
			for (int s = 0; s < 7; s++) {
				if ((mask & (1 << s)) != 0) {
					fill(image, bars[s][0], bars[s][1], bars[s][2], bars[s][3], 0x1f2937);
				}
			}
		}
		try {
			File file = File.createTempFile("vcode", ".png");
			ImageIO.write(image, "png", file);
			return file.getPath();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void fill(BufferedImage image, int x, int y, int w, int h, int rgb) {
		for (int i = x; i < x + w; i++) {
			for (int j = y; j < y + h; j++) {
				image.setRGB(i, j, rgb);
			}
		}
	}
}
