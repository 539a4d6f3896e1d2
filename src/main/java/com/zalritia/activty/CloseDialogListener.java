/*
 * Dialog button listener that dismisses the dialog it was clicked in, for any button index; the
 * stored activity is never read here.
 */
package com.zalritia.activty;

import android.content.DialogInterface;

/**
 * CloseDialogListener 实现了Dialog监听器接口
 * 当触发Dialog onClick()事件后当前Dialog会消失
 */
final class CloseDialogListener implements DialogInterface.OnClickListener {
	final bslMainActivity activity;
	
	CloseDialogListener(bslMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
