package com.zalritia.activty;

import android.hardware.Camera;
import android.view.View;
import android.widget.Toast;

/**
 * SguanToggleListener 实现了ImageView的点击监听器接口
 * 当触发点击事件后，开启或者关闭闪光灯
 * 同时更新界面上的启动按钮
 */
final class SguanToggleListener implements View.OnClickListener {
	/**
	 * Camera and lamp state belong to the activity so its onDestroy can release it.
	 */
	final sguanActivity activity;
	
	SguanToggleListener(sguanActivity activity) {
		this.activity = activity;
	}

	/* 
	 * 检测闪光灯打开状态并进行相应操作
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View view) {
		// lampState 1 means the camera is open with the torch on; 0 means released; other values
		// toast an error.
		if (activity.lampState == 1) { // 闪光灯打开后
			// 打开Camera参数配置接口
			Camera.Parameters params = activity.camera.getParameters();
			// 设置闪光灯关闭模式
			params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			// 更新Camera配置
			activity.camera.setParameters(params);
			// 释放Camera
			activity.camera.release();
			// 改变闪光灯按钮
			activity.buttonImage.setImageResource(R.drawable.sg_off);
			// 闪光灯状态为关闭
			activity.lampState = 0;
		} else if (activity.lampState == 0) { // 闪光灯关闭后
			try {
				// 打开Camera
				activity.camera = Camera.open();
				// 打开Camera参数配置接口
				Camera.Parameters params = activity.camera.getParameters();
				// 设置闪光灯开启模式
				params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
				// 设置为常亮模式
				params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				// 更新Camera配置
				activity.camera.setParameters(params);
				// 改变闪光灯按钮
				activity.buttonImage.setImageResource(R.drawable.sg_on);
				// 改变闪光灯状态
				activity.lampState = 1;
			} catch (RuntimeException e) {
				// Camera.open() throws while another app holds the camera and returns null without a
				// back camera; a camera opened before its parameters failed is released for a later tap.
				if (activity.camera != null) {
					activity.camera.release();
					activity.camera = null;
				}
				Toast.makeText(activity, "系统错误", Toast.LENGTH_LONG).show();
			}
		} else {
			// 提示系统错误
			Toast.makeText(activity, "系统错误", Toast.LENGTH_LONG).show();
		}
	}

}
