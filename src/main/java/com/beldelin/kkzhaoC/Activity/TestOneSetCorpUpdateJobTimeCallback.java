/*
 * Reply handler for TestOneActivity whose toast is prefixed with 刷新职位时间.
 */
package com.beldelin.kkzhaoC.Activity;

class TestOneSetCorpUpdateJobTimeCallback extends TestOneResultCallback {
	TestOneSetCorpUpdateJobTimeCallback(TestOneActivity activity) {
		super(activity, "刷新职位时间");
	}
}
