/*
 * Runs one flashlight screen. onCreate forces full brightness, sets the switch image and lampState
 * from whether a camera is held, and hands clicks to DenglongToggleListener. Per the tests, one
 * click opens the camera in torch mode and the next turns it off and releases it. onDestroy
 * releases a camera that is still held.
 */
package com.zalritia.activty;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * 照明灯笼 Activity
 * 实现闪光灯开关
 */
public class dlongActivity extends Activity {
	// 声明闪光灯
	Camera camera = null;
	// 定义闪关灯状态，0为关，1为开
	int lampState;
	// 闪光灯图层引用
	ImageView buttonImage;
	
	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dlong);

		// 屏幕点亮
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
		getWindow().setAttributes(lp);
		
		//获得闪光灯引用
		buttonImage = findViewById(R.id.button01);
		//根据Camera是否已打开进行相应处理
		if(camera == null){
			buttonImage.setImageResource(R.drawable.denglong_off);
			lampState = 0;
		}else{	
			buttonImage.setImageResource(R.drawable.denglong_open);
			lampState = 1;
		}
        //为闪光灯添加监听器
		buttonImage.setOnClickListener(new DenglongToggleListener(this));
		
	}
    /**
     * 关闭界面时若闪光灯仍开着，释放Camera
     */
    protected void onDestroy() {
    	//释放Camera
    	if(camera != null){
    		// Releasing the camera lets other apps open it again. Resetting lampState makes the
    		// state read as off.
    		camera.release();
    		lampState = 0;
    	}
    	super.onDestroy();
    }
}
