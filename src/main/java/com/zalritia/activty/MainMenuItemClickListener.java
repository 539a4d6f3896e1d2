/*
 * Routes a tap on one of the nine menu grid cells to the matching lamp screen, gated on the
 * activity's points balance. Position 0 opens when points is zero or more, and first calls a_2.d
 * and a_2.e with the activity; positions 1 to 8 need more than 49 points. A failed check shows the
 * points dialog instead. Each launch passes an imagePosition extra whose value differs from the
 * grid position, so these branches must stay in step with MenuAdapter's order.
 */
package com.zalritia.activty;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.kuguo.push.a_2;

/**
 * 实现OnItemClickListener接口对Item进行点击监听，通过onItemClick()方法实现。
 */
final class MainMenuItemClickListener implements AdapterView.OnItemClickListener {
	final bslMainActivity activity;
	
	MainMenuItemClickListener(bslMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent i = new Intent();
		if (position == 0) {
			// Only this entry uses >= 0, so any non-negative balance, including 0, opens it.
			if (activity.points >= 0) {
				a_2.d(activity);
				a_2.e(activity);
				// From here the extra and the grid position differ: grid 0 sends 2, grid 6 sends 1
				// and grid 7 sends 0.
				i.putExtra("imagePosition", 2); // 2对应背光灯
				i.setClass(activity, bguanActivity.class);
				activity.startActivity(i);
			} else {
				activity.showPointsDialog();
			}
		} else if (position == 1) {
			// More than 49 means at least 50 points; a balance of exactly 49 shows the points
			// dialog.
			if (activity.points > 49) {
				i.putExtra("imagePosition", 6); // 6对应闪光灯
				i.setClass(activity, sguanActivity.class);
				activity.startActivity(i);
			} else {
				activity.showPointsDialog();
			}
		} else if (position == 2) {
			if (activity.points > 49) {
				i.putExtra("imagePosition", 7); // 7对应指示灯
				i.setClass(activity, zhishiActivity.class);
				activity.startActivity(i);
			} else {
				activity.showPointsDialog();
			}
		} else if (position == 3) {
			if (activity.points > 49) {
				i.putExtra("imagePosition", 3); // 3对应灯笼
				i.setClass(activity, dlongActivity.class);
				activity.startActivity(i);
			} else {
				activity.showPointsDialog();
			}
		} else if (position == 4) {
			if (activity.points > 49) {
				i.putExtra("imagePosition", 4); // 4对应车灯
				i.setClass(activity, chedengActivity.class);
				activity.startActivity(i);
			} else {
				activity.showPointsDialog();
			}
		} else if (position == 5) {
			if (activity.points > 49) {
				i.putExtra("imagePosition", 5); // 5对应壁灯
				i.setClass(activity, bidengActivity.class);
				activity.startActivity(i);
			} else {
				activity.showPointsDialog();
			}
		} else if (position == 6) {
			if (activity.points > 49) {
				i.putExtra("imagePosition", 1); // 1对应白炽灯
				i.setClass(activity, bzhiActivity.class);
				activity.startActivity(i);
			} else {
				activity.showPointsDialog();
			}
		} else if (position == 7) {
			if (activity.points > 49) {
				i.putExtra("imagePosition", 0); // 0对应节能灯
				i.setClass(activity, jienengActivity.class);
				activity.startActivity(i);
			} else {
				activity.showPointsDialog();
			}
		} else if (position == 8) {
			// Last handled position; a position outside 0 to 8 leaves the Intent unused and does
			// nothing.
			if (activity.points > 49) {
				i.putExtra("imagePosition", 8); // 8对应光感灯泡
				i.setClass(activity, gguanActivity.class);
				activity.startActivity(i);
			} else {
				activity.showPointsDialog();
			}
		}
	}
	
	
	
}
