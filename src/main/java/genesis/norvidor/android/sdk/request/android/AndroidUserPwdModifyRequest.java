/*
 * Request that sets a new login password, typed to AndroidUserPwdModifyResponse under
 * android.user.pwd.modify.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserPwdModifyResponse;

/**
 * 修改登录密码接口
 */
public class AndroidUserPwdModifyRequest extends AbstractGaltadexRequest<AndroidUserPwdModifyResponse> {

	/** 新登录密码 */
	private String newPwd;

	/**
	 * Only the new password is stored, with no old-password field.
	 */
	public AndroidUserPwdModifyRequest(String newPwd) {
		this.newPwd = newPwd;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.pwd.modify";
	}
}
