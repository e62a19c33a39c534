/*
 * Request that changes the account email using an emailed code, typed to
 * AndroidUpdateEmailResponse under android.update.email.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUpdateEmailResponse;

/**
 * 更换邮箱接口
 */
public class AndroidUpdateEmailRequest extends AbstractGaltadexRequest<AndroidUpdateEmailResponse> {

	/** 邮箱验证码 */
	private String validCode;

	/** 新邮箱 */
	private String email;

	/**
	 * Both parameters are Strings, validCode first and email second, so a swapped call still
	 * compiles.
	 */
	public AndroidUpdateEmailRequest(String validCode, String email) {
		this.validCode = validCode;
		this.email = email;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.update.email";
	}
}
