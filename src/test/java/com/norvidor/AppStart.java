/*
 * Launches the manifest's start activity under Robolectric, gives it time to settle, then prints
 * the activity class and every visible text on screen.
 */
package com.norvidor;

import android.app.Activity;

import org.junit.Test;

/**
 * 启动命令：Robolectric 打开清单里的启动页并打印首屏显示的文字。
 * 设了 -Dnorvidor.server.url 等设置时连那台服务端替身，否则在进程内起一份。
 */
public class AppStart extends AppTestCase {

	@Override
	public void startServer() throws Exception {
		// When norvidor.server.url is set, the in-process server is neither started nor given its
		// settings.
		if (System.getProperty("norvidor.server.url") == null) {
			super.startServer();
		}
	}

	@Test
	public void start() throws Exception {
		Activity activity = MainActivityTest.launch();
		// Fifty rounds of idling the main looper plus a 40 ms sleep, about two seconds, let
		// background loads deliver their results before printing.
		for (int i = 0; i < 50; i++) {
			waitUntil(() -> true);
			Thread.sleep(40);
		}
		System.out.println("---- " + activity.getClass().getName() + " ----");
		System.out.print(texts(activity.getWindow().getDecorView()));
	}
}
