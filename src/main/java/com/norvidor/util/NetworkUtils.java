/*
 * Maps the active network to one of three constants: NETWORK_NONE when there is none or it is not
 * connected, NETWORK_WIFI for Wi-Fi, and NETWORK_MOBILE for every other type. It reads
 * ConnectivityManager, which requires the network-state permission.
 */
package com.norvidor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具类
 */
public class NetworkUtils {

	/** 没有网络 */
	public static final int NETWORK_NONE = 9;
	/** WIFI */
	public static final int NETWORK_WIFI = 1;
	/** 移动网络等其他网络 */
	public static final int NETWORK_MOBILE = 2;

	/**
	 * 获取当前网络状态
	 * @return 9:没有网络 1:WIFI 2:其他网络
	 */
	public static int getNetworkInfo(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return NETWORK_NONE;
		}
		return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
	}
}
