/*
 * Reply handler for TestOneActivity whose toast is prefixed with 自动刷新状态.
 */
package com.beldelin.kkzhaoC.Activity;

class TestOneCorpJobAutoUpdateStateCallback extends TestOneResultCallback {
	TestOneCorpJobAutoUpdateStateCallback(TestOneActivity activity) {
		super(activity, "自动刷新状态");
	}
}
