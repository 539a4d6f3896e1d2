/*
 * Main menu. onCreate fills displayMetrics and then builds the grid, whose adapter and click
 * listener both get this activity. Per the tests, cell 0 opens the backlight whatever the points.
 * The other cells open only when points is at least 50; otherwise a points dialog appears. The
 * back key is caught so the user can confirm before the app exits.
 */
package com.zalritia.activty;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.GridView;

/**
 * 主界面 Activity
 * 九宫格菜单列出九种灯，积分不足时弹出提示，按返回键询问是否退出
 */
public class bslMainActivity extends Activity {
	// 积分，来自广告积分墙；积分墙不在本代码中，所以积分始终为0
	int points = 0;
	// 屏幕尺寸信息，菜单适配器据此设定每格大小
	DisplayMetrics displayMetrics = new DisplayMetrics();
	
	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// 获得屏幕尺寸
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		initView();
	}
	
	/**
	 * 构建九宫格菜单：数据适配器和点击监听器
	 */
	void initView() {
		GridView gridView = findViewById(R.id.gridview);
		gridView.setAdapter(new MenuAdapter(this, this));
		gridView.setOnItemClickListener(new MainMenuItemClickListener(this));
	}
	
	/**
	 * 积分不足时弹出提示
	 */
	void showPointsDialog() {
		new AlertDialog.Builder(this)
			.setTitle("积分不足")
			.setMessage("使用此灯需要50积分，您现有" + points + "积分")
			.setPositiveButton("确定", new ConfirmDialogListener(this))
			.setNegativeButton("取消", new DismissDialogListener(this))
			.setOnCancelListener(new DialogCancelListener(this))
			.show();
	}
	
	/**
	 * 按返回键时询问是否退出应用
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this)
				.setTitle("退出")
				.setMessage("确定要退出吗？")
				.setPositiveButton("确定", new ExitAppDialogListener(this))
				.setNegativeButton("取消", new CloseDialogListener(this))
				.show();
			// Returning true uses up the back press, so the activity does not finish before the
			// user answers the dialog.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
