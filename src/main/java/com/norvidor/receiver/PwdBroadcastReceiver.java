/*
 * A screen-off broadcast sets the static start flag to true, so other code knows the gesture lock
 * must be shown again. Both flags are static, so every receiver instance and every reader share
 * one value. register and destory must be called as a pair on the same Context.
 */
package com.norvidor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 手势密码锁屏监听<br/>
 * 屏幕关闭后标记需要重新显示手势密码，解锁成功后由GestureLockActivity清除标记
 */
public class PwdBroadcastReceiver extends BroadcastReceiver {

	/** true:需要显示手势密码(启动应用时也需要) */
	public static boolean start = true;

	/** 已登录用户最后离开界面的时间(毫秒)，由BaseActivity记录 */
	public static long time = 0;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Other actions are ignored.
		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
			start = true;
		}
	}

	/**
	 * 注册屏幕关闭监听
	 */
	public void registerScreenActionReceiver(Context context) {
		// ACTION_SCREEN_OFF is only delivered to receivers registered in code, not through the
		// manifest.
		context.registerReceiver(this, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	/**
	 * 注销屏幕关闭监听
	 */
	public void destoryScreenActionReceiver(Context context) {
		// Throws IllegalArgumentException if this receiver is not registered on that Context.
		context.unregisterReceiver(this);
	}
}
