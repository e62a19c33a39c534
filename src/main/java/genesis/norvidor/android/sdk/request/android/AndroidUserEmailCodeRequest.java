/*
 * Request that sends a verification code to an email address, typed to
 * AndroidUserEmailCodeResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserEmailCodeResponse;

/**
 * 发送邮箱验证码接口
 */
public class AndroidUserEmailCodeRequest extends AbstractGaltadexRequest<AndroidUserEmailCodeResponse> {

	/** 邮箱 */
	private String email;

	/**
	 * The address is stored as given, with no format check.
	 */
	public AndroidUserEmailCodeRequest(String email) {
		this.email = email;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.email.code";
	}
}
