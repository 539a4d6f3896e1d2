/*
 * Robolectric checks for the screens that use the display rather than the flash. The zhishi
 * indicator's step counter grows while the screen is open and stops once it is destroyed, and each
 * step value maps to a pair of images. The gguan bulb follows a light sensor by changing the alpha
 * of its light layer. The three colour screens fill the content view with their colour at full
 * brightness.
 */
package com.zalritia.activty;

import static com.zalritia.activty.TorchActivitiesTest.shownImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class LightScreensTest {

	@Test
	public void indicatorLampsBlinkUntilTheScreenCloses() throws InterruptedException {
		ActivityController<zhishiActivity> controller = Robolectric.buildActivity(zhishiActivity.class).setup();
		zhishiActivity activity = controller.get();
		int before = activity.step;
		// Waits 900 ms of real time and expects step to have grown at least once in that span.
		Thread.sleep(900);
		assertTrue(activity.step > before);

		controller.pause().stop().destroy();
		// Runs the messages already queued, so a late one cannot change step after the snapshot is
		// taken.
		shadowOf(Looper.getMainLooper()).idle();
		int stopped = activity.step;
		Thread.sleep(900);
		assertEquals(stopped, activity.step);

		// Each row is one step from 1 to 3, and the columns are the images for image01 and
		// image02. Steps 1 and 3 light image02 and step 2 lights image01, so the lit lamp
		// alternates.
		int[][] lit = {{R.drawable.zhishi_off, R.drawable.zhishi_open}, {R.drawable.zhishi_open, R.drawable.zhishi_off},
				{R.drawable.zhishi_off, R.drawable.zhishi_open}};
		for (int step = 1; step <= 3; step++) {
			activity.step = step;
			// The message's what equals step. idle() delivers it on the main looper before the
			// images are read.
			activity.handler.sendEmptyMessage(step);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(lit[step - 1][0], shownImage(activity, R.id.image01));
			assertEquals(lit[step - 1][1], shownImage(activity, R.id.image02));
		}
		// Step 4 comes after the last pair, so the handler is expected to wrap step back to 0.
		activity.step = 4;
		activity.handler.sendEmptyMessage(4);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, activity.step);
	}

	@Test
	public void bulbDimsInModerateLight() {
		ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE));
		// The light sensor is registered before the activity is built, so onCreate can find it.
		Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
		sensors.addSensor(light);

		gguanActivity activity = Robolectric.buildActivity(gguanActivity.class).setup().get();
		assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0f);
		ImageView lightLayer = activity.findViewById(R.id.image02);
		assertEquals(R.drawable.w_bulb_light, shownImage(activity, R.id.image02));
		assertEquals(R.drawable.w_bulb_bulb, shownImage(activity, R.id.image01));

		// A reading of 100 gives full alpha 255 and 20 drops it to 100. Going back to 100 restores
		// 255, so the dimming is undone when the light rises again.
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[] {100}).build());
		assertEquals(255, lightLayer.getImageAlpha());
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[] {20}).build());
		assertEquals(100, lightLayer.getImageAlpha());
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[] {100}).build());
		assertEquals(255, lightLayer.getImageAlpha());
	}

	@Test
	public void screenLightsFillTheScreenWithTheirColour() {
		Class<?>[] screens = {bguanActivity.class, bzhiActivity.class, jienengActivity.class};
		int[] colours = {0xFFFFFFFF, 0xFFFFD27F, 0xFFE6F0FF};
		for (int i = 0; i < screens.length; i++) {
			Activity activity = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
			assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0f);
			// The first child of the content frame is the layout's root, which is the coloured
			// view that must fill the screen.
			View light = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals(colours[i], ((ColorDrawable) light.getBackground()).getColor());
			assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, light.getLayoutParams().width);
			assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, light.getLayoutParams().height);
		}
	}
}
