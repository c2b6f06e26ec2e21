/*
 * Binder that keeps its CoreMessageService for code in this package.
 */
package com.beldelin.kkzhaoC.service;

import android.os.Binder;

public class ServiceBinder extends Binder {
		final CoreMessageService service;

		public ServiceBinder(CoreMessageService service) {
			this.service = service;
	}
}
