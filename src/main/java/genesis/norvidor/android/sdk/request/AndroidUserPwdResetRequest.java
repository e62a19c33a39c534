/*
 * Request that resets the login password of the user with a given id, typed to
 * AndroidUserPwdResetResponse under the method name android.user.pwd.reset.
 */
package genesis.norvidor.android.sdk.request;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.AndroidUserPwdResetResponse;

/**
 * 重置登录密码接口
 */
public class AndroidUserPwdResetRequest extends AbstractGaltadexRequest<AndroidUserPwdResetResponse> {

	/** 用户id */
	private int userId;

	/** 新登录密码 */
	private String newPwd;

	/**
	 * userId is a primitive int, so no null id can be passed; newPwd is stored unchecked.
	 */
	public AndroidUserPwdResetRequest(int userId, String newPwd) {
		this.userId = userId;
		this.newPwd = newPwd;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.pwd.reset";
	}
}
