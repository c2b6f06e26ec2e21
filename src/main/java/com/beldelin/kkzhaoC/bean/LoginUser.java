/*
 * Holds a signed-in user's uid and tid as longs plus an int FillRatio, each set and read
 * unchanged. FillRatio is also public, so it can be changed without going through setFillRatio.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class LoginUser implements Serializable{
	private static final long serialVersionUID = 1L;

    private long uid;
    private long tid;
    public int FillRatio;

    public int getFillRatio() {
		return FillRatio;
	}

	public long getTID() {
        return tid;
    }

    public long getUID() {
        return uid;
    }

    public void setFillRatio(int fillRatio) {
		FillRatio = fillRatio;
	}

	public void setTID(long t) {
		tid = t;
    }

    public void setUID(long u) {
		uid = u;
    }

	
}
