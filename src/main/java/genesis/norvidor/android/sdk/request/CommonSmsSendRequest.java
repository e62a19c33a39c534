/*
 * Request that sends a mobile verification code, typed to CommonSmsSendResponse under the method
 * common.sms.send.
 */
package genesis.norvidor.android.sdk.request;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.CommonSmsSendResponse;

/**
 * 发送手机验证码接口
 */
public class CommonSmsSendRequest extends AbstractGaltadexRequest<CommonSmsSendResponse> {

	/** 手机号 */
	private String mobile;

	/** 发送类型 */
	private String sendType;

	/**
	 * mobile and sendType are both Strings stored unchecked, so swapped arguments still compile.
	 */
	public CommonSmsSendRequest(String mobile, String sendType) {
		this.mobile = mobile;
		this.sendType = sendType;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "common.sms.send";
	}
}
