/*
 * Request that verifies an SMS code for a mobile number and a send type, typed to
 * AndroidCodeVerificationResponse under android.code.verification.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidCodeVerificationResponse;

/**
 * 校验短信验证码接口
 */
public class AndroidCodeVerificationRequest extends AbstractGaltadexRequest<AndroidCodeVerificationResponse> {

	/** 手机号 */
	private String mobile;

	/** 验证码 */
	private String code;

	/** 发送类型 */
	private String sendType;

	/**
	 * All three parameters are Strings stored unchecked. The order mobile, code, sendType must be
	 * kept, because swaps still compile.
	 */
	public AndroidCodeVerificationRequest(String mobile, String code, String sendType) {
		this.mobile = mobile;
		this.code = code;
		this.sendType = sendType;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.code.verification";
	}
}
