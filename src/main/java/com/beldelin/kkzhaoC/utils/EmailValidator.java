package com.beldelin.kkzhaoC.utils;

import android.util.Patterns;

public class EmailValidator {

	public static boolean isValid(String email) {
		return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
	}
}
