/*
 * Reply handler for TestOneActivity whose toast is prefixed with 职位总数.
 */
package com.beldelin.kkzhaoC.Activity;

class TestOneCorpTotalJobCountCallback extends TestOneResultCallback {
	TestOneCorpTotalJobCountCallback(TestOneActivity activity) {
		super(activity, "职位总数");
	}
}
