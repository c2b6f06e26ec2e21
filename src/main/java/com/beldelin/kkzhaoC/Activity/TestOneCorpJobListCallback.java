/*
 * Reply handler for TestOneActivity whose toast is prefixed with 已发布职位.
 */
package com.beldelin.kkzhaoC.Activity;

class TestOneCorpJobListCallback extends TestOneResultCallback {
	TestOneCorpJobListCallback(TestOneActivity activity) {
		super(activity, "已发布职位");
	}
}
