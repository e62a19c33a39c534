/*
 * Starts the app the way the launcher would and checks the first screen. launch resolves the
 * package's launch intent to an activity class and builds it with Robolectric. The test then
 * asserts that this class is MainActivity, that the footer button is visible and that the home
 * texts are shown. MoneyJobsTest also uses launch as its entry point.
 */
package com.norvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * 从清单启动入口页：首页与底部按钮显示
 */
public class MainActivityTest extends AppTestCase {

	/** 清单里的启动页 */
	@SuppressWarnings("unchecked")
	public static Activity launch() throws Exception {
		// The component in this intent is whichever activity the manifest marks as the launcher.
		// The same intent is passed to buildActivity, so the activity sees what a real launch
		// would give it.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.norvidor");
		Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
		return Robolectric.buildActivity(main, launcher).setup().get();
	}

	@Test
	public void launcherShowsHomePageAndFooter() throws Exception {
		Activity activity = launch();
		assertEquals(MainActivity.class, activity.getClass());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.foot_01_btn).getVisibility());
		// The product text only appears after setup, so the test waits for it before reading all
		// texts once for the header string check.
		waitUntil(() -> texts(activity).contains("车易贷，车辆质押借贷产品"));
		String shown = texts(activity);
		assertTrue(shown, shown.contains(activity.getString(R.string.head_text_02)));
	}
}
