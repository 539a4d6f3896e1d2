/*
 * Redraws the two indicator images from the activity's shared step counter, which
 * IndicatorTimerTask increments before sending each message; it reads step, not the message's
 * what.
 */
package com.zalritia.activty;

import android.os.Handler;
import android.os.Message;

final class IndicatorHandler extends Handler {
	final zhishiActivity activity;
	
	IndicatorHandler(zhishiActivity activity) {
		this.activity = activity;
	}

	// 根据时间队列，控制指示灯
	@Override
	public final void handleMessage(Message msg) {
		// Step 4 resets to 0 and draws nothing, and step 0 also draws nothing, so steps 1,2,3,4,1
		// show second, first, second, second, second: the second light holds for three ticks.
		if (activity.step > 3) {
			activity.step = 0; // 循环
		} else {
			switch (activity.step) {
			case 1:
				activity.secondImage.setImageResource(R.drawable.zhishi_open);
				activity.firstImage.setImageResource(R.drawable.zhishi_off);
				break;
			case 2:
				activity.firstImage.setImageResource(R.drawable.zhishi_open);
				activity.secondImage.setImageResource(R.drawable.zhishi_off);
				break;
			case 3:
				activity.secondImage.setImageResource(R.drawable.zhishi_open);
				activity.firstImage.setImageResource(R.drawable.zhishi_off);
				break;
			}
		}
		super.handleMessage(msg);
	}
}
