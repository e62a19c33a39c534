/*
 * Request that submits a real name and ID card number for identity verification, typed to
 * AndroidUserIdentityCodeResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserIdentityCodeResponse;

/**
 * 实名认证接口
 */
public class AndroidUserIdentityCodeRequest extends AbstractGaltadexRequest<AndroidUserIdentityCodeResponse> {

	/** 真实姓名 */
	private String realName;

	/** 身份证号码 */
	private String cardIdentity;

	/**
	 * Both parameters are Strings stored unchecked, name first and card number second, so swaps
	 * compile.
	 */
	public AndroidUserIdentityCodeRequest(String realName, String cardIdentity) {
		this.realName = realName;
		this.cardIdentity = cardIdentity;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.identity.code";
	}
}
