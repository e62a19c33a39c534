/*
 * Runs the gesture (pattern) lock screen in three modes chosen in initData: setting a first
 * pattern, changing an existing one, or unlocking. The mode comes from the intent's "set" extra
 * and whether PreferencesManager already holds a pattern. The mode is captured as a constant for
 * the GestureLockViewGroup listener, whose onGestureEvent drives each mode's flow. The isOk field
 * carries the change flow from checking the old pattern to entering a new one. A finished pattern
 * is saved through PreferencesManager; a successful unlock resets static fields on
 * PwdBroadcastReceiver.
 */
package com.norvidor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtadex.gesturelockview.GestureLockViewGroup;
import com.norvidor.GaltaDexApplication;
import com.norvidor.R;
import com.norvidor.fragment.model.UserInfo;
import com.norvidor.receiver.PwdBroadcastReceiver;
import com.norvidor.service.LoadImageAsyncTask;
import com.norvidor.util.PreferencesManager;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import java.util.List;

public class GestureLockActivity extends Activity implements View.OnClickListener {

	private GestureLockViewGroup mGestureLockViewGroup;
	private TextView mMsgTip, mFindFingerPwd, clearFingerPwd, mUserAccount;
	private LinearLayout mFingerPwdInfo;
	private ImageView mUserheadImg;
	private boolean setting = true;
	private String fingerPwd = null;
	/**
	 * In change mode, false until the old pattern has been drawn correctly; then true, so later
	 * drawings are treated as the new pattern.
	 */
	private boolean isOk = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesturelock);
		mFingerPwdInfo = (LinearLayout) findViewById(R.id.fingerPwdInfo);
		clearFingerPwd = (TextView) findViewById(R.id.clearFingerPwd);
		mFindFingerPwd = (TextView) findViewById(R.id.findFingerPwd);
		mUserAccount = (TextView) findViewById(R.id.user_account);
		mUserheadImg = (ImageView) findViewById(R.id.userhead_img);
		mMsgTip = (TextView) findViewById(R.id.msg_tip);
		mGestureLockViewGroup = (GestureLockViewGroup) findViewById(R.id.gestureLockViewGroup);
		initData();
	}

	private void initData() {
		// Defaults to true, so an intent without the extra opens in setting mode.
		setting = getIntent().getBooleanExtra("set", true);
		fingerPwd = getPM().getFinderPwd();
		mMsgTip.setText("");
		String ht = "手势密码";
		// 0 sets a first pattern (none stored), 1 changes a stored pattern, 2 unlocks against the
		// stored pattern.
		int action;
		LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) mFingerPwdInfo
				.getLayoutParams();
		if (setting) {
			if (fingerPwd == null) {
				mFindFingerPwd.setVisibility(View.GONE);
				ht = "设置手势密码";
				action = 0;
			} else {
				mFindFingerPwd.setVisibility(View.VISIBLE);
				ht = "修改手势密码";
				action = 1;
			}
			layoutParam.setMargins(0, 20, 0, 0);
			UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, ht, false, null).setVisibility(
					View.VISIBLE);
		} else {
			action = 2;
			mMsgTip.setText("请绘制手势密码,解锁！");
			mFindFingerPwd.setVisibility(View.VISIBLE);
			layoutParam.setMargins(0, 100, 0, 0);
			UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, ht, false, null).setVisibility(
					View.GONE);
		}
		final int ac = action;
		// Overrides the GONE set above for mode 0; the check after the listener hides it again in
		// that case, so the two steps must stay in this order.
		mFindFingerPwd.setVisibility(View.VISIBLE);
		clearFingerPwd.setVisibility(View.GONE);
		mGestureLockViewGroup.setSetting(setting);
		// Modes 1 and 2 compare against the stored pattern; mode 0 has none, and its first drawing
		// becomes the answer.
		if (ac > 0)
			mGestureLockViewGroup.setAnswer(Utils.covIntArr(fingerPwd));
		mGestureLockViewGroup
				.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {
					@Override
					public void onBlockSelected(int cId) {
					}

					@Override
					public void onGestureEvent(int matched) {
						List<Integer> chooses = mGestureLockViewGroup
								.getChoose();
						// Too short a drawing, such as 3 points, only shows a prompt and is then
						// reset below, whatever the match result.
						if (chooses.size() < 4)
							mMsgTip.setText("手势密码长度至少4个！");
						else {
							if (matched == 0) {//第一次绘制
								mGestureLockViewGroup.setAnswer(chooses);
								mMsgTip.setText("请再次绘制手势密码！");
							} else if (matched == 2) {
								// In set or change mode a mismatch after the new pattern has
								// started clears the answer, so both drawings must be redone;
								// before that it only reports an error.
								if (ac < 2) {
									if(!isOk)
										mMsgTip.setText("手势密码绘制有误！");
									else {
										mGestureLockViewGroup.setAnswer();
										mMsgTip.setText("两次绘制手势密码不一致，请重新绘制！");
									}
								} else
									mMsgTip.setText("手势密码绘制有误！");
							} else {
								clearFingerPwd.setVisibility(View.VISIBLE);
								mFindFingerPwd.setVisibility(View.GONE);
								if (ac == 0) {
									UiUtil.toastTip(GestureLockActivity.this,
											"手势密码设置成功！");
									mMsgTip.setText("手势密码设置成功！");
									getPM().setFinderPwd(Utils.convStr(chooses));
									finish();
								}else if(ac==1){
									if(isOk){
										UiUtil.toastTip(GestureLockActivity.this,
												"新手势密码设置成功！");
										mMsgTip.setText("新手势密码设置成功！");
										getPM().setFinderPwd(Utils.convStr(chooses));
										finish();
									} else {
										mMsgTip.setText("请绘制新的手势密码！");
										mGestureLockViewGroup.reset();
										mGestureLockViewGroup.setAnswer();
										isOk = true;
									}
								}else {
									mMsgTip.setText("手势密码绘制成功！");
									// These static fields are shared with the broadcast receiver;
									// clearing them here means time spent away before unlocking no
									// longer counts.
									PwdBroadcastReceiver.start = false;
									// 解锁前离开的时间不再计算
									PwdBroadcastReceiver.time = 0;
									finish();
								}
							}
						}
						// Runs after every gesture event, including the ones that call finish, so
						// the view always starts a new drawing.
						mGestureLockViewGroup.reset();
					}

					@Override
					public void onUnmatchedExceedBoundary() {
					}
				});
		// With no stored pattern in setting mode, neither link is offered.
		if(setting&&fingerPwd == null){
			mFindFingerPwd.setVisibility(View.GONE);
			clearFingerPwd.setVisibility(View.GONE);
		}
		mFindFingerPwd.setOnClickListener(this);
		clearFingerPwd.setOnClickListener(this);
		UserInfo userInfo = GaltaDexApplication.instance.getUser();
		mUserAccount.setText(Utils.replaceName(userInfo
				.getRealName()));
		new LoadImageAsyncTask(mUserheadImg).execute(userInfo.getIcon());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Drops the stored pattern, logs the user out and opens the login screen instead of
		// checking the gesture.
		case R.id.findFingerPwd:
			getPM().setFinderPwd(null);
			UiUtil.logout(this, true);
			startActivity(new Intent(this, LoginActivity.class));
			finish();
			UiUtil.toastTip(this, "手势密码已解除！");
			break;
		case R.id.clearFingerPwd:
			// Starts the drawing over without saving anything.
			mGestureLockViewGroup.reset();
			mGestureLockViewGroup.setAnswer();
			mMsgTip.setText("请绘制手势密码！");
			break;

		default:
			break;
		}
	}
    
	/**
	 * Returns false for every key without calling the superclass, so this activity's own key
	 * handling never runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
	

	public PreferencesManager getPM() {
		return PreferencesManager.getInstance();
	}
}
