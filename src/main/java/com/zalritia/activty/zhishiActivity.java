/*
 * Indicator screen that alternates two lamp images. onCreate starts a Timer that runs
 * IndicatorTimerTask every 400 ms with no initial delay; the task bumps step and messages the
 * handler, and IndicatorHandler redraws from step. The timer, step and both image fields are state
 * shared among these three classes.
 */
package com.zalritia.activty;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.Timer;

/**
 * 指示灯Activity
 */
public class zhishiActivity extends Activity {

	// 定义计时器
	Timer timer = new Timer();
	// 定义指示灯步骤标识
	int step = 0;
	// 第一个指示灯ImageView引用
	ImageView firstImage;
	// 第二个指示灯ImageView引用
	ImageView secondImage;
	
	/**
	 * activity创建时首先调起onCreate()
	 */
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhishi);
		// 屏幕点亮
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
		getWindow().setAttributes(lp);
		
		//获得ImageView引用
		firstImage = findViewById(R.id.image01);
		secondImage = findViewById(R.id.image02);
		
		//启动指示灯闪烁模块
		timer.scheduleAtFixedRate(new IndicatorTimerTask(zhishiActivity.this),0,400);
		
	}
	
	// 消息型处理，为指示灯工作
	Handler handler = new IndicatorHandler(zhishiActivity.this);

	/**
	 * activity销毁时终止计时器
	 */
    protected void onDestroy() {
    	// Cancelling stops further ticks, so the task no longer posts redraws for the images of a
    	// destroyed screen.
    	timer.cancel(); 
    	super.onDestroy();
    }
}
