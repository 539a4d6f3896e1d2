/*
 * Dialog button listener that dismisses the dialog and then kills the app's own process, so every
 * screen in that process ends at once.
 */
package com.zalritia.activty;

import android.content.DialogInterface;

/**
 * ExitAppDialogListener 实现了Dialog监听器接口
 * 当触发Dialog onClick()事件后关闭整个应用
 */
final class ExitAppDialogListener implements
		android.content.DialogInterface.OnClickListener {
	final bslMainActivity activity;
	
	ExitAppDialogListener(bslMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// 退出应用
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
