/*
 * Reply handler for TestOneActivity whose toast is prefixed with 删除职位.
 */
package com.beldelin.kkzhaoC.Activity;

class TestOneDelCorpJobInfoCallback extends TestOneResultCallback {
	TestOneDelCorpJobInfoCallback(TestOneActivity activity) {
		super(activity, "删除职位");
	}
}
