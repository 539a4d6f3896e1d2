/*
 * Dialog button listener that calls the activity's initView() for any button index; it makes no
 * dismiss call of its own.
 */
package com.zalritia.activty;

import android.content.DialogInterface;

/**
 * ConfirmDialogListener 实现了Dialog监听器接口
 * 当触发Dialog onClick()事件后回调initView()方法
 */
final class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final bslMainActivity activity;
	
	ConfirmDialogListener(bslMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

        activity.initView();
	}
}
