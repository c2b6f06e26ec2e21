/*
 * Reply handler for TestOneActivity whose toast is prefixed with 修改企业主页.
 */
package com.beldelin.kkzhaoC.Activity;

class TestOneSetCorpHomeCallback extends TestOneResultCallback {
	TestOneSetCorpHomeCallback(TestOneActivity activity) {
		super(activity, "修改企业主页");
	}
}
