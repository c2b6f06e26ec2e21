/*
 * Reply handler for TestOneActivity whose toast is prefixed with 企业状态.
 */
package com.beldelin.kkzhaoC.Activity;

class TestOneCorpStatusCallback extends TestOneResultCallback {
	TestOneCorpStatusCallback(TestOneActivity activity) {
		super(activity, "企业状态");
	}
}
