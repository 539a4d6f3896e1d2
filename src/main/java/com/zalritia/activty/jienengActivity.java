/*
 * Makes the screen itself a cool white lamp: it shows the jieneng layout with the window
 * brightness forced to full.
 */
package com.zalritia.activty;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * 节能灯 Activity
 * 屏幕本身就是灯：整屏冷白色，亮度调到最高
 */
public class jienengActivity extends Activity {
	
	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jieneng);

		// 屏幕点亮
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// This affects only this window, and the tests expect exactly 1.0f here.
		lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
		getWindow().setAttributes(lp);
	}
}
