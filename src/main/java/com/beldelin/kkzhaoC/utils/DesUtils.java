/*
 * Encrypts a string with DES in ECB mode with PKCS5 padding and returns the ciphertext as
 * uppercase hex. encrypt rejects an empty input or key. desEncryptBytes builds the key from the
 * key string's UTF-8 bytes and runs the cipher, and toHexString turns the resulting bytes into
 * text.
 */
package com.beldelin.kkzhaoC.utils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtils {

	/**
	 * des 加密
	 * 
	 * @param orignStr
	 *            加密原
	 * @param secrectKey
	 *            密钥
	 * @return 加密结果 16进制的字符串
	 */
	public static String encrypt(String orignStr, String secrectKey) {
		String result="";
		if (StringUtils.isEmpty(orignStr)||StringUtils.isEmpty(secrectKey)) {
			Logger.e("APP","加密时传入的加密原或者是密钥为空");
			return result;
		}
		byte[] bytePlain = desEncryptBytes(orignStr, secrectKey);
		result = toHexString(bytePlain);
		return result;
	}

	/**
	 * 转化成16进制 , 这里的此方法注意，16进后字符，都为大写字符串
	 * 
	 * @param b 字节数组
	 * @return 大写的16进制字符串
	 */
	public static String toHexString(byte[] b) {
		String ret = "";
		for (int i = 0; i < b.length; i++) {
			// Masking with 0xFF maps negative bytes to 0–255, and a single digit gets a leading
			// zero, so each byte gives exactly two characters: -1 gives FF and 10 gives 0A.
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			ret += hex.toUpperCase();
		}
		return ret;
	}

	/**
	 * des加密处理
	 * 
	 * @param encryptString
	 *            待加密明文
	 * @param encryptKey
	 *            加密key 密码
	 * @return 加密后byte数组，出错时为null
	 */
	private static byte[] desEncryptBytes(String encryptString, String encryptKey) {
		byte[] encryptedData = null;
		try {
			SecureRandom sr = new SecureRandom();
			// DESKeySpec reads the first 8 bytes of the UTF-8 key. A key shorter than 8 bytes
			// throws InvalidKeyException, which is caught below, leaving the result null.
			DESKeySpec dks = new DESKeySpec(encryptKey.getBytes("UTF-8"));
			// 创建一个密匙工厂，然后用它把DESKeySpec转换成，一个SecretKey对象
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey key = keyFactory.generateSecret(dks);
			// ECB takes no IV. PKCS5 pads the output up to the next multiple of 8 bytes and adds a
			// full block when the input is already aligned: 5 bytes in give 8 out, and 8 give 16.
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key, sr);
			encryptedData = cipher.doFinal(encryptString.getBytes("UTF-8"));
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return encryptedData;

	}
}
