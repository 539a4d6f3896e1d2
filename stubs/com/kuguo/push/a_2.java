/*
 * Stand-in for the Kuguo push-ad SDK's class a_2. That SDK is an ad service that no registry
 * serves, so it is not rebuilt: the two members that the main menu calls only log that they were
 * asked, and no ad is shown.
 */
package com.kuguo.push;

import android.content.Context;
import android.util.Log;

public final class a_2 {
	private static final String TAG = "a_2";

	public static void d(Context context) {
		Log.i(TAG, "push ad d() asked by " + context.getPackageName() + "; stand-in, no ad shown");
	}

	public static void e(Context context) {
		Log.i(TAG, "push ad e() asked by " + context.getPackageName() + "; stand-in, no ad shown");
	}
}
