/*
 * Reply handler for TestOneActivity whose toast is prefixed with 添加职位.
 */
package com.beldelin.kkzhaoC.Activity;

class TestOneAddCorpJobInfoCallback extends TestOneResultCallback {
	TestOneAddCorpJobInfoCallback(TestOneActivity activity) {
		super(activity, "添加职位");
	}
}
