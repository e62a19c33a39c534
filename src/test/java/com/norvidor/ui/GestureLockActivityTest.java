/*
 * Drives the nine-point gesture lock with synthetic touches. The first test sets a pattern,
 * changes it, unlocks after the screen turns off and after the account page is left too long, and
 * finally uses the forgot link, which logs out. The second test reaches the set-pattern screen
 * from FindFinderPwdActivity after a name and ID check. The pattern is kept in PreferencesManager,
 * and the After hook clears it after each test.
 */
package com.norvidor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.norvidor.AppTestCase;
import com.norvidor.GaltaDexApplication;
import com.norvidor.MainActivity;
import com.norvidor.R;
import com.norvidor.receiver.PwdBroadcastReceiver;
import com.norvidor.util.PreferencesManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A8 手势密码：设置、修改、屏幕关闭或离开帐户页面后解锁、忘记手势密码；FindFinderPwdActivity
 */
public class GestureLockActivityTest extends AppTestCase {

	@After
	public void forgetPattern() {
		// The pattern persists in preferences, so it must be cleared for the next test to start
		// without a lock.
		PreferencesManager.getInstance().setFinderPwd(null);
	}

	/** 依次划过九宫格的这些点（1..9）后抬起，返回提示文字 */
	private static String draw(GestureLockActivity lock, int... cells) {
		View group = lock.findViewById(R.id.gestureLockViewGroup);
		// The group is treated as a 3x3 grid of equal cells, and a point's centre is found from
		// its number. For example, point 6 is column (6-1)%3=2 and row (6-1)/3=1, so it lies at
		// x=2.5 cells and y=1.5 cells.
		float cell = group.getWidth() / 3f;
		for (int i = 0; i < cells.length; i++) {
			float x = ((cells[i] - 1) % 3 + 0.5f) * cell, y = ((cells[i] - 1) / 3 + 0.5f) * cell;
			// The first point is sent as DOWN and the rest as MOVE, so the finger drags through
			// each cell in order.
			group.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
		}
		// The UP event ends the gesture; its coordinates are not used.
		group.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		return text(lock, R.id.msg_tip);
	}

	private static GestureLockActivity unlockScreen(ActivityController<?> from) throws Exception {
		Intent intent = started(from.get(), GestureLockActivity.class);
		// The unlock intent must carry set=false; the default of true makes a missing extra fail
		// too.
		assertFalse(intent.getBooleanExtra("set", true));
		return Robolectric.buildActivity(GestureLockActivity.class, intent).setup().get();
	}

	@Test
	public void setChangeUnlockAndForget() throws Exception {
		newUser("孙七");
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		// 没有手势密码时不显示解锁界面
		UserCenterActivity center = open(main.get(), R.id.head_userimg, UserCenterActivity.class);
		waitText(center, R.id.user_username, "孙*");
		PasswordManagerActivity manager = open(center, R.id.pwd_manager, PasswordManagerActivity.class);

		GestureLockActivity lock = open(manager, R.id.setFingerPwd, GestureLockActivity.class);
		assertEquals("设置手势密码", text(lock, R.id.head_title));
		// Three points is under the four-point minimum. The first valid draw asks for a repeat,
		// and the matching second draw saves the pattern as 1,2,3,6.
		assertEquals("手势密码长度至少4个！", draw(lock, 1, 2, 3));
		assertEquals("请再次绘制手势密码！", draw(lock, 1, 2, 3, 6));
		draw(lock, 1, 2, 3, 6);
		assertTrue(lock.isFinishing());
		assertEquals("1,2,3,6", PreferencesManager.getInstance().getFinderPwd());

		lock = open(manager, R.id.setFingerPwd, GestureLockActivity.class);
		assertEquals("修改手势密码", text(lock, R.id.head_title));
		// With a pattern stored, the screen first asks for the old one. A wrong pattern is
		// rejected, and the old one leads on to the new-pattern step.
		assertEquals("手势密码绘制有误！", draw(lock, 1, 4, 7, 8));
		assertEquals("请绘制新的手势密码！", draw(lock, 1, 2, 3, 6));
		assertEquals("请再次绘制手势密码！", draw(lock, 7, 8, 9, 6));
		draw(lock, 7, 8, 9, 6);
		assertTrue(lock.isFinishing());
		assertEquals("7,8,9,6", PreferencesManager.getInstance().getFinderPwd());

		// 屏幕关闭后回到首页：先解锁
		main.pause().stop();
		// SCREEN_OFF is broadcast while main is stopped. Idling the main looper delivers it before
		// main comes back.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		main.restart().resume();
		lock = unlockScreen(main);
		assertEquals("手势密码绘制有误！", draw(lock, 1, 2, 3, 6));
		draw(lock, 7, 8, 9, 6);
		assertTrue(lock.isFinishing());
		// A second pause and resume right after unlocking must not start the lock again.
		main.pause().resume();
		assertNull(shadowOf(main.get()).getNextStartedActivity());

		// 离开帐户页面超过锁定时间后回来：解锁界面上"忘记手势密码"退出登录
		ActivityController<UserCenterActivity> account = Robolectric.buildActivity(UserCenterActivity.class).setup();
		account.pause().stop();
		// Moving PwdBroadcastReceiver.time back ten minutes fakes a long absence without waiting.
		PwdBroadcastReceiver.time -= 10 * 60 * 1000;
		account.restart().resume();
		lock = unlockScreen(account);
		click(lock, R.id.findFingerPwd);
		started(lock, LoginActivity.class);
		// Besides opening login, the forgot link logs out and clears the stored pattern.
		assertFalse(GaltaDexApplication.instance.isLogin());
		assertNull(PreferencesManager.getInstance().getFinderPwd());
	}

	@Test
	public void forgottenPatternCheckedByNameAndId() throws Exception {
		String id = idCard(newUser("周八"));
		PreferencesManager.getInstance().setFinderPwd("1,2,3,6");
		// 应用里没有页面打开它，直接启动
		FindFinderPwdActivity find = Robolectric.buildActivity(FindFinderPwdActivity.class).setup().get();
		click(find, R.id.valid_finderpwd_btn_step_0, "请输入真实姓名！");
		type(find, R.id.realname, "周九");
		type(find, R.id.idcard, id);
		click(find, R.id.valid_finderpwd_btn_step_0, "姓名或身份证号码与认证信息不符");
		type(find, R.id.realname, "周八");
		// The check passes only with the name registered for this ID. The lock then opens in set
		// mode even though a pattern is stored.
		GestureLockActivity lock = open(find, R.id.valid_finderpwd_btn_step_0, GestureLockActivity.class);
		assertEquals("设置手势密码", text(lock, R.id.head_title));
	}
}
