/*
 * Base screen whose resume starts the gesture lock through UiUtil, and whose stop records the
 * current time in PwdBroadcastReceiver.time when the user is authenticated. The user is read from
 * the shared GaltaDexApplication instance.
 */
package com.norvidor.ui;

import android.app.Activity;
import android.os.Bundle;

import com.norvidor.GaltaDexApplication;
import com.norvidor.fragment.model.UserInfo;
import com.norvidor.receiver.PwdBroadcastReceiver;
import com.norvidor.util.UiUtil;

public class BaseActivity extends Activity {

	@Override
	protected void onRestart() {
		super.onRestart();
		getUserInfo().isAuth();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		if (getUserInfo().isAuth()){
			PwdBroadcastReceiver.time = System.currentTimeMillis();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		UiUtil.startGestureLock(this);
	}
	
	public UserInfo getUserInfo(){
		return GaltaDexApplication.instance.getUser();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
