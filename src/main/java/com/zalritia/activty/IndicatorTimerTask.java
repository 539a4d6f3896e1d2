/*
 * Timer task that, on the timer's own thread, adds one to the activity's step and sends a message
 * carrying it to the activity's handler for drawing.
 */
package com.zalritia.activty;

import android.os.Message;

import java.util.TimerTask;

final class IndicatorTimerTask extends TimerTask {
	final zhishiActivity activity;
	
	IndicatorTimerTask(zhishiActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.step++; // 步骤加1
		Message message = new Message(); // 新建消息
		message.what = activity.step;
		activity.handler.sendMessage(message);
	}
};
