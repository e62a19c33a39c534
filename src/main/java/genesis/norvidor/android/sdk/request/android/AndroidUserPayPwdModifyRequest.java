/*
 * Request that sets a new payment password, typed to AndroidUserPayPwdModifyResponse under
 * android.user.pay.pwd.modify.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserPayPwdModifyResponse;

/**
 * 修改支付密码接口
 */
public class AndroidUserPayPwdModifyRequest extends AbstractGaltadexRequest<AndroidUserPayPwdModifyResponse> {

	/** 新支付密码 */
	private String newPayPwd;

	/**
	 * Only the new password is carried; the class has no field for the old one.
	 */
	public AndroidUserPayPwdModifyRequest(String newPayPwd) {
		this.newPayPwd = newPayPwd;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.pay.pwd.modify";
	}
}
