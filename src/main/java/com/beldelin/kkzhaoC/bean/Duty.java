/*
 * Wraps a single int dutyID behind a getter and setter; a new instance reads 0.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class Duty implements Serializable {
	private static final long serialVersionUID = 1L;
	private int dutyID;

	public int getDutyID() {
		return dutyID;
	}

	public void setDutyID(int dutyID) {
		this.dutyID = dutyID;
	}
}
