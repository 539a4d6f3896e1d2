/*
 * Supplies the nine cells of the main menu grid: each cell is a freshly inflated label whose text
 * and top icon are chosen by position, then sized from the activity's display metrics. getItem
 * returns null and the item id is the position, so click handling works from positions alone,
 * matched one for one with the branches of MainMenuItemClickListener. The count of 9 must agree
 * with the switch cases here and with those branches.
 */
package com.zalritia.activty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

// 类继承BaseAdapter，作为gridView的数据适配器
public final class MenuAdapter extends BaseAdapter {
		final bslMainActivity activity;
		
		public MenuAdapter(bslMainActivity activity, Context context) {
			super();
			this.activity = activity;
			inflater=LayoutInflater.from(context);
		}
		
		// 构造数据
		@Override
		public final int getCount() {
			// Fixed at 9; a larger count would produce cells with no text or icon, since the
			// switch has no default case.
			return 9;
		}

		@Override
		public final Object getItem(int position) {
			// No data object backs the cells, so callers must not rely on getItem.
			return null;
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		// 将数据显示到view上
		@Override
		public final View getView(int position, View view, ViewGroup viewgroup) {
			// A new view is inflated on every call and the passed-in view is not used, so each
			// cell is rebuilt whenever it is shown.
			View v=inflater.inflate(R.layout.activity_label_item, null);
			TextView t = v.findViewById(R.id.activity_name);
			switch (position) {
				case 0:
				// 对应背光灯
					t.setText("背光灯");
					Drawable beiguantp = activity.getResources().getDrawable(R.drawable.beiguan_small);
					// setCompoundDrawables draws with the bounds already set, so this call must
					// come first; 90 by 90 are raw pixels, not scaled by density.
					beiguantp.setBounds(0, 0, 90, 90);
					t.setCompoundDrawables(null, beiguantp, null, null);
					break;
				case 1:
				// 对应闪光灯
					t.setText("闪光手电");
					Drawable shanguantp = activity.getResources().getDrawable(R.drawable.shanguan_small);
					shanguantp.setBounds(0, 0, 90, 90);
					t.setCompoundDrawables(null, shanguantp, null, null);
					break;
				case 2:
				// 对应指示灯
					t.setText("指示灯");
					Drawable zhishitp = activity.getResources().getDrawable(R.drawable.zhishi_small);
					zhishitp.setBounds(0, 0, 60, 90);
					t.setCompoundDrawables(null, zhishitp, null, null);
					break;
				case 3:
					// 对应灯笼
					t.setText("照明灯笼");
					Drawable denglongtp = activity.getResources().getDrawable(R.drawable.denglong_small);
					denglongtp.setBounds(0, 0, 90, 90);
					t.setCompoundDrawables(null, denglongtp, null, null);
					break;
				case 4:
					// 对应车灯
					t.setText("高亮车灯");
					Drawable chedengtp = activity.getResources().getDrawable(R.drawable.che_small1);
					chedengtp.setBounds(0, 0, 90, 90);
					t.setCompoundDrawables(null, chedengtp, null, null);
					break;
				case 5:
					// 对应壁灯
					t.setText("绚丽壁灯");
					Drawable bidengtp = activity.getResources().getDrawable(R.drawable.bideng_small2);
					bidengtp.setBounds(0, 0, 90, 90);
					t.setCompoundDrawables(null, bidengtp, null, null);
					break;
				case 6:
					// 对应白炽灯
					t.setText("白炽灯");
					Drawable baizhitp = activity.getResources().getDrawable(R.drawable.baizhi_small2);
					baizhitp.setBounds(0, 0, 90, 90);
					t.setCompoundDrawables(null, baizhitp, null, null);
					break;
				case 7:
					// 对应节能灯
					t.setText("节能灯");
					Drawable jienengtp = activity.getResources().getDrawable(R.drawable.jieneng_small);
					jienengtp.setBounds(0, 0, 90, 90);
					t.setCompoundDrawables(null, jienengtp, null, null);
					break;
				case 8:
					// 对应光感灯
					t.setText("光感灯泡");
					Drawable ggantp = activity.getResources().getDrawable(R.drawable.ggan_small1);
					ggantp.setBounds(0, 0, 68, 90);
					t.setCompoundDrawables(null, ggantp, null, null);
					break;
			}
			// Minimum height is 96 dp converted to pixels, for example 192 px at density 2.0.
			v.setMinimumHeight((int) (96 * activity.displayMetrics.density));
			// Minimum width is a third of the screen width less 12 px; at 1080 px wide, (1080 -
			// 12) / 3 gives 356 px with integer division.
			v.setMinimumWidth((activity.displayMetrics.widthPixels - 12) / 3);
			return v; // 将view返回
		}
		/**
		 * Created once in the constructor from the given context and reused for every cell.
		 */
		private LayoutInflater inflater;
	}
