/*
 * Reads the default display metrics of the activity's window into a new DisplayMetrics on each
 * call and returns the width or height in pixels.
 */
package com.norvidor.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具类
 */
public class BaseTools {

	/**
	 * 窗口宽度(像素)
	 */
	public static int getWindowsWidth(Activity activity) {
		return getMetrics(activity).widthPixels;
	}

	/**
	 * 窗口高度(像素)
	 */
	public static int getWindowsHeight(Activity activity) {
		return getMetrics(activity).heightPixels;
	}

	private static DisplayMetrics getMetrics(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm;
	}
}
