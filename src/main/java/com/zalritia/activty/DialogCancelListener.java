/*
 * Cancel listener that does nothing when the dialog is cancelled; the activity reference it keeps
 * is never used here.
 */
package com.zalritia.activty;

import android.content.DialogInterface;

/**
 * DialogCancelListener 实现了Dialog监听器接口
 * 当触发Dialog onCancel()事件后不做任何处理
 */
final class DialogCancelListener implements
		android.content.DialogInterface.OnCancelListener {
	final bslMainActivity activity;
	
	DialogCancelListener(bslMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
	}
}
