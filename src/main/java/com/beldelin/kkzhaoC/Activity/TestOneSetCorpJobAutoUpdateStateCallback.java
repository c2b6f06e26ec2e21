/*
 * Reply handler for TestOneActivity whose toast is prefixed with 设置自动刷新.
 */
package com.beldelin.kkzhaoC.Activity;

class TestOneSetCorpJobAutoUpdateStateCallback extends TestOneResultCallback {
	TestOneSetCorpJobAutoUpdateStateCallback(TestOneActivity activity) {
		super(activity, "设置自动刷新");
	}
}
