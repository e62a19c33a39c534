/*
 * Application subclass that, when the process starts, publishes itself through the static instance
 * and loads the saved user from PreferencesManager into a static UserInfo. It also creates and
 * registers the WeChat API handle kept in the static api field, and registers a screen-action
 * receiver that onTerminate unregisters. The user accessors and setters all dereference that
 * static user, so they rely on onCreate having run resetUser first.
 */
package com.norvidor;

import android.app.Application;
import android.content.Context;

import com.norvidor.fragment.model.UserInfo;
import com.norvidor.receiver.PwdBroadcastReceiver;
import com.norvidor.util.PreferencesManager;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class GaltaDexApplication extends Application {
	private Context context = null;
	
	public static GaltaDexApplication instance = null;
	private static UserInfo user = null;
	public static IWXAPI api;
	private PwdBroadcastReceiver receiver = new PwdBroadcastReceiver();
	
	@Override
	public void onCreate() {
		context = getApplicationContext();
		instance = this;
		this.init();
		receiver.registerScreenActionReceiver(context);
	}
	/**
	 * 初始化用户信息并注册微信接口
	 */
	private void init() {
		this.resetUser();
		api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",true); 
		api.registerApp("YOUR_WECHAT_APP_ID");
	}
	
	public Context getContextObject() {
		return context;
	}

	@Override
	public int getUserId() {
		return user.getId();
	}
	
	public UserInfo getUser() {
		return user;
	}
	
	public void setUserId(int id) {
		user.setId(id);
	}

	public boolean isLogin() {
		return user.isAuth();
	}
	
	public void setPhone(String phone,int id) {
		user.setMobile(phone);
		user.setId(id);
	}
	
	public void resetUser() {
		user = PreferencesManager.getInstance().getUser();
		// With no saved user a blank UserInfo is used, so user is never null after this call.
		if (user == null) {
			user = new UserInfo();
		}
	}
	
	@Override
	public void onTerminate() {
		super.onTerminate();
		receiver.destoryScreenActionReceiver(context);
	}
}
