/*
 * Robolectric tests of the main menu. The launcher intent resolves to bslMainActivity, and the
 * grid lists nine lamp labels in order. clickCell fakes a grid tap and returns the next started
 * intent, or null if nothing was started. The points tests show the 50-point rule and the
 * imagePosition extra each cell sends. The back test shows the process is killed only through the
 * exit dialog's positive button.
 */
package com.zalritia.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class bslMainActivityTest {

	private static bslMainActivity start() {
		return Robolectric.buildActivity(bslMainActivity.class).setup().get();
	}

	private static Intent clickCell(bslMainActivity activity, int position) {
		GridView grid = activity.findViewById(R.id.gridview);
		// No view is passed and the id equals the position, so the listener gets only the
		// position.
		grid.performItemClick(null, position, position);
		// Returns null when the click started nothing, which the points test relies on.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherOpensTheMenuOfNineLamps() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.zalritia.activty");
		bslMainActivity activity = start();
		ResolveInfo info = activity.getPackageManager().resolveActivity(launcher, 0);
		assertEquals(bslMainActivity.class.getName(), info.activityInfo.name);

		ListAdapter adapter = ((GridView) activity.findViewById(R.id.gridview)).getAdapter();
		String[] labels = {"背光灯", "闪光手电", "指示灯", "照明灯笼", "高亮车灯", "绚丽壁灯", "白炽灯", "节能灯", "光感灯泡"};
		assertEquals(labels.length, adapter.getCount());
		for (int i = 0; i < labels.length; i++) {
			TextView cell = (TextView) adapter.getView(i, null, null);
			assertEquals(labels[i], cell.getText().toString());
		}
	}

	@Test
	public void withoutPointsOnlyTheBacklightOpens() {
		bslMainActivity activity = start();
		Intent started = clickCell(activity, 0);
		assertEquals(bguanActivity.class.getName(), started.getComponent().getClassName());
		// -1 is the default, so a missing imagePosition extra would fail this check.
		assertEquals(2, started.getIntExtra("imagePosition", -1));

		// 49 is one short of the 50 named in the dialog text, so cell 1 must be refused.
		activity.points = 49;
		ListAdapter before = ((GridView) activity.findViewById(R.id.gridview)).getAdapter();
		assertNull(clickCell(activity, 1));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Confirming the dialog is expected to put a new adapter on the grid, which is checked by
		// identity.
		assertNotSame(before, ((GridView) activity.findViewById(R.id.gridview)).getAdapter());
	}

	@Test
	public void fiftyPointsOpenEveryOtherLamp() {
		bslMainActivity activity = start();
		// Exactly 50 points is enough, so the check is at-least rather than greater-than.
		activity.points = 50;
		Class<?>[] screens = {sguanActivity.class, zhishiActivity.class, dlongActivity.class,
				chedengActivity.class, bidengActivity.class, bzhiActivity.class, jienengActivity.class,
				gguanActivity.class};
		// imagePosition is not the cell index. For example, cell 1 (sguanActivity) sends 6 and
		// cell 6 (bzhiActivity) sends 1.
		int[] imagePositions = {6, 7, 3, 4, 5, 1, 0, 8};
		for (int cell = 1; cell <= 8; cell++) {
			Intent started = clickCell(activity, cell);
			assertEquals(screens[cell - 1].getName(), started.getComponent().getClassName());
			assertEquals(imagePositions[cell - 1], started.getIntExtra("imagePosition", -1));
		}
	}

	@Test
	public void backAsksBeforeLeaving() {
		bslMainActivity activity = start();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

		activity.dispatchKeyEvent(back);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The negative button must close the dialog and leave the process running.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		activity.dispatchKeyEvent(back);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)
				.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The positive button kills the app's own process, which ShadowProcess records.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
