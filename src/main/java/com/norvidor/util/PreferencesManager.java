/*
 * Keeps login details, the gesture password, an encode key and two display flags in the private
 * "Application" SharedPreferences file, behind one eagerly created instance. Every setter writes
 * through the shared editor and commits before returning, so a following getter sees the value.
 * clean and setFinderPwd(null) remove keys. After that the getters fall back to their defaults:
 * null for strings and 0 for the login time and the two ints.
 */
package com.norvidor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvidor.GaltaDexApplication;
import com.norvidor.fragment.model.UserInfo;

import genesis.norvidor.android.sdk.DefaultGaltadexClient;

public class PreferencesManager {

	private static final String APPLICATION = "Application";

	private static final String USER_ACCOUNT = "user_account";
	
	private static final String USER_PASSWORD = "user_password";
	
	private static final String USER_LOGINTIME = "user_logintime";
	
	private static final String USER_FINDERPWD="user_finderpwd";

	private static final String ENCODE_KEY = "encode_key";
	
	private static final String USER_SRC="user_src";
	
	private static final String USER_GUIDE="user_guide";
	
	/**
	 * Default for a missing source, which getGuide treats as a platform user.
	 */
	private static final int USER_SRC_VAL=0;
	
	/**
	 * Value stored by setGuide. getGuide returns it for platform users until updateAction resets
	 * the flag to 0.
	 */
	private static final int USER_GUIDE_VAL=1;

	private static PreferencesManager instance = new PreferencesManager();

	private SharedPreferences settings;

	private SharedPreferences.Editor editor;

	/**
	 * Runs when the class is first loaded, so GaltaDexApplication.instance must already be set by
	 * then. All writes share this one editor and commit synchronously.
	 */
	private PreferencesManager() {
		GaltaDexApplication application = GaltaDexApplication.instance;
		this.settings = application.getSharedPreferences(APPLICATION, Context.MODE_PRIVATE);
		this.editor = settings.edit();
	}

	public static PreferencesManager getInstance() {
		return instance;
	}

	/**
	 * 获取授权码
	 * @return
	 */
	public String getEncodeKey() {
		return settings.getString(ENCODE_KEY, null);
	}

	/**
	 * 保存授权码
	 * @param encodeKey
	 */
	public void setEncodeKey(String encodeKey) {
		editor.putString(ENCODE_KEY, encodeKey);
		editor.commit();
	}

	/**
	 * 保存用户信息
	 * @param user
	 */
	public void setUser(UserInfo user){
		editor.putString(USER_ACCOUNT, user.getUsername());
		editor.putString(USER_PASSWORD, user.getPassword());
		editor.putLong(USER_LOGINTIME, user.getLoginTime());
		editor.commit();
	}

	/**
	 * 获取用户信息
	 * @return
	 */
	public UserInfo getUser() {
		// Absent keys give a null name and password, login time 0 and source 0.
		UserInfo user = new UserInfo();
		user.setUsername(settings.getString(USER_ACCOUNT, null));
		user.setPassword(settings.getString(USER_PASSWORD, null));
		user.setLoginTime(settings.getLong(USER_LOGINTIME, 0));
		user.setSrc(settings.getInt(USER_SRC, USER_SRC_VAL));
		return user;
	}

	/**
	 * 获取用户名
	 * @return
	 */
	public String getUsername() {
		return settings.getString(USER_ACCOUNT, null);
	}
	
	public int getSrc(){
		return getUser().getSrc();
	}
	
	public int getGuide(){
		// Each call also sets the SDK client's static USER_SOURCE to 0, whatever it returns.
		DefaultGaltadexClient.USER_SOURCE=0;
		int userSrc = settings.getInt(USER_SRC, USER_SRC_VAL);
		// A stored source of 1 or more returns 0 without reading the guide flag. A source of 0 or
		// below falls through to the stored flag.
		if(userSrc>0 && userSrc!=0){
			//渠道用户不显示
			return 0;
		}
		
		//如果是平台用户
		return settings.getInt(USER_GUIDE, 0);
	}
	
	public void setGuide(){
		editor.putInt(USER_GUIDE, USER_GUIDE_VAL);
		editor.commit();
	}
	
	public void updateAction(){
		editor.putInt(USER_SRC, 0);
		editor.putInt(USER_GUIDE, 0);
		editor.commit();
	}
	
	/**
	 * 设置手势密码
	 * @param pwd
	 */
	public void setFinderPwd(String pwd){
		// Removing the key rather than storing null makes getFinderPwd return null, which is how
		// UiUtil detects that no gesture password is set.
		if(pwd==null){
			editor.remove(USER_FINDERPWD);
		}else{
			editor.putString(USER_FINDERPWD, pwd);
		}
		editor.commit();
	}
	
	/**
	 * 获取手势密码
	 * @return
	 */
	public String getFinderPwd(){
		return settings.getString(USER_FINDERPWD, null);
	}

	/**
	 * 清除缓存的用户信息
	 */
	public void clean() {
		// The account name is kept, so getUsername still returns it after this runs.
		editor.remove(USER_PASSWORD);
		editor.remove(USER_LOGINTIME);
		editor.commit();
		// 重新读取时密码已清除，SDK不会再用它静默登录
		GaltaDexApplication.instance.resetUser();
	}
}
