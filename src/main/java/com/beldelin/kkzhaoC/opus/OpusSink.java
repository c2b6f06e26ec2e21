package com.beldelin.kkzhaoC.opus;

/**
 * Where a recorder writes its encoded frames.
 */
public interface OpusSink {
	int write(byte[] buffer, int len);

	void open();

	void close();
}
