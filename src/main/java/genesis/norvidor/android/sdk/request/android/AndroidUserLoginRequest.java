/*
 * Request that logs a user in with a numeric login way, a user name and a password, typed to
 * AndroidUserLoginResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserLoginResponse;

/**
 * 用户登录接口
 */
public class AndroidUserLoginRequest extends AbstractGaltadexRequest<AndroidUserLoginResponse> {

	/** 登录方式 */
	private int loginWay;

	/** 用户名 */
	private String userName;

	/** 登录密码 */
	private String password;

	/**
	 * loginWay is a primitive int stored without validation. userName and password are adjacent
	 * Strings, so a swap compiles silently.
	 */
	public AndroidUserLoginRequest(int loginWay, String userName, String password) {
		this.loginWay = loginWay;
		this.userName = userName;
		this.password = password;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.login";
	}
}
