/*
 * Reply handler for TestOneActivity whose toast is prefixed with 急招职位数.
 */
package com.beldelin.kkzhaoC.Activity;

class TestOneCorpEmergencyJobCountCallback extends TestOneResultCallback {
	TestOneCorpEmergencyJobCountCallback(TestOneActivity activity) {
		super(activity, "急招职位数");
	}
}
