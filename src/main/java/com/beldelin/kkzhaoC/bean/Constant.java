/*
 * Pairs an int key with a string value through plain accessors; it declares no serialVersionUID,
 * so Java derives one from the class shape.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class Constant implements Serializable {
	private int key;
	private String value;
	public int getKey() {
		return key;
	}
	public String getValue() {
		return value;
	}
	public void setKey(int key) {
		this.key = key;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
}
