/*
 * Screen that shows a bulb image under a light layer and sets that layer's opacity from the
 * ambient light sensor. onCreate sets full window brightness, finds both images and looks up the
 * default light sensor. onResume registers this activity as the sensor listener and onPause
 * unregisters it, so readings arrive only while the screen is in the foreground. Each reading
 * picks one of two alpha values for the light layer.
 */
package com.zalritia.activty;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * 光感灯泡 Activity
 * 根据光线感应，改变灯光图层的透明度。
 */
public class gguanActivity extends Activity implements SensorEventListener{
	// 定义图层List
	private ImageView bulbImage;
	/**
	 * Upper layer whose opacity follows the sensor; the bulb image beneath it is not changed after
	 * onCreate.
	 */
	private ImageView lightImage;
	
	// 定义传感器管理器
	SensorManager sensorManager = null;
	// 定义光sensor对象
	Sensor lightSensor = null;	
	
	/**
	 * onCreate()是activity被调起后首先被调起的方法
	 */
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gguan);
		
		// 屏幕点亮
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Full screen brightness is asked for only while this window is shown.
		lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
		getWindow().setAttributes(lp);
		
		//获得ImageView引用
		this.bulbImage = findViewById(R.id.image01);
		this.lightImage = findViewById(R.id.image02);
		
		//获得系统传感器管理器
		sensorManager =(SensorManager) getSystemService(Context.SENSOR_SERVICE);
		//获得传感器的类型，这里获得的类型是光传感器 
		lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
		
		//显示灯光图层
		lightImage.setImageResource(R.drawable.w_bulb_light);
		//显示背景灯泡
		bulbImage.setImageResource(R.drawable.w_bulb_bulb);

	}
	
	/**
	 * onPause()是activity进入后台时候被调起的函数
	 */
	protected void onPause() {
		// Pairs with the registration in onResume, so the sensor is not listened to while the
		// screen is paused.
		super.onPause();
		//注销事件，取消监听器
		sensorManager.unregisterListener(this, lightSensor);
	}
	
    @Override
    protected void onResume() {
        super.onResume();
       //给lightSensor注册监听器
        sensorManager.registerListener(this,
                lightSensor, SensorManager.SENSOR_DELAY_NORMAL);

    }

	/**
	 * 当传感器检测到的数值发生变化时回调
	 * @see android.hardware.SensorEventListener#onSensorChanged(android.hardware.SensorEvent)
	 * event事件中，event.sensor为当前传感器的引用值，event.values[0]为当前传感器数值
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		 // Only light sensor events are handled; for this sensor type values[0] is the illuminance
		 // in lux.
		 if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
			   //获得光传感器的值 
			   float lightLevel = event.values[0];	
			   //根据光传感器的值，调整灯光对应亮度
			 if(lightLevel <= 40 && lightLevel > 10){
				 lightImage.setImageResource(R.drawable.w_bulb_light);
				 // Readings above 10 and up to 40 lux set alpha 100 of 255; other readings restore
				 // the full 255.
				 lightImage.setAlpha(100);
			 }else{
				 // Readings of 10 or below and readings above 40 both land here, so 5 lux and 300
				 // lux both give full opacity 255.
				 lightImage.setImageResource(R.drawable.w_bulb_light);
				 lightImage.setAlpha(255);
			 }
		  }
		
	}

	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		// The light sensor type is checked, but no action is taken on an accuracy change.
		if (sensor.getType() == Sensor.TYPE_LIGHT) {
			  
		  }		
	}
}
