/*
 * Tests for the four flashlight screens. A shared helper clicks button01 to turn each torch on,
 * off and on again, checking the flash mode, the camera release and the switch image each time. It
 * then destroys the screen and checks that onDestroy releases the held camera. Two more tests on
 * sguanActivity show that an unknown lampState, or a camera that fails to open, only shows a
 * "系统错误" toast.
 */
package com.zalritia.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class TorchActivitiesTest {

	/**
	 * Gets the resource id the view's drawable was created from, so tests compare ids rather than
	 * images.
	 */
	static int shownImage(Activity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Two clicks switch the torch on and off; closing the screen with it on releases the camera. */
	private static <T extends Activity> void torchSwitches(Class<T> screen, Function<T, Camera> camera,
			int offImage, int onImage) {
		ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
		T activity = controller.get();
		ImageView button = activity.findViewById(R.id.button01);
		assertEquals(offImage, shownImage(activity, R.id.button01));

		button.performClick();
		// The camera field is read after the click, because the click is what opens the camera and
		// stores it there.
		Camera first = camera.apply(activity);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, first.getParameters().getFlashMode());
		assertEquals(onImage, shownImage(activity, R.id.button01));

		button.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, first.getParameters().getFlashMode());
		// Turning the torch off must both set FLASH_MODE_OFF and release the camera, so the next
		// click has to open a fresh one.
		assertTrue(shadowOf(first).isReleased());
		assertEquals(offImage, shownImage(activity, R.id.button01));

		button.performClick();
		Camera second = camera.apply(activity);
		assertFalse(shadowOf(second).isReleased());
		// second is still held at this point, so any release seen afterwards comes from the
		// destroy sequence.
		controller.pause().stop().destroy();
		assertTrue(shadowOf(second).isReleased());
	}

	@Test
	public void eachTorchScreenSwitchesTheFlash() {
		torchSwitches(sguanActivity.class, a -> a.camera, R.drawable.sg_off, R.drawable.sg_on);
		torchSwitches(dlongActivity.class, a -> a.camera, R.drawable.denglong_off, R.drawable.denglong_open);
		torchSwitches(chedengActivity.class, a -> a.camera, R.drawable.che_close, R.drawable.che_open);
		torchSwitches(bidengActivity.class, a -> a.camera, R.drawable.bideng_off, R.drawable.bideng_open);
	}

	@Test
	public void anUnknownLampStateOnlyWarns() {
		sguanActivity activity = Robolectric.buildActivity(sguanActivity.class).setup().get();
		// 2 is neither off (0) nor on (1).
		activity.lampState = 2;
		activity.findViewById(R.id.button01).performClick();
		assertEquals("系统错误", ShadowToast.getTextOfLatestToast());
		assertNull(activity.camera);
	}

	/** A camera that another app holds: opening it fails. */
	@Implements(Camera.class)
	public static class ShadowBusyCamera extends ShadowCamera {
		@Implementation
		protected static Camera open() {
			throw new RuntimeException("Fail to connect to camera service");
		}
	}

	@Test
	@Config(shadows = ShadowBusyCamera.class)
	public void aBusyCameraWarnsAndLeavesTheTorchOff() {
		sguanActivity activity = Robolectric.buildActivity(sguanActivity.class).setup().get();
		activity.findViewById(R.id.button01).performClick();
		assertEquals("系统错误", ShadowToast.getTextOfLatestToast());
		// The failed open must leave both the state and the image at off.
		assertEquals(0, activity.lampState);
		assertEquals(R.drawable.sg_off, shownImage(activity, R.id.button01));
	}
}
