/*
 * Reply handler for TestOneActivity whose toast is prefixed with 未发布职位.
 */
package com.beldelin.kkzhaoC.Activity;

class TestOneCorpJobListRetryCallback extends TestOneResultCallback {
	TestOneCorpJobListRetryCallback(TestOneActivity activity) {
		super(activity, "未发布职位");
	}
}
