/*
 * Bundles the registration inputs (SMS code, login password, mobile, referral code, exchange code
 * and platform) into a request named android.user.register, answered by
 * AndroidUserRegisterResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserRegisterResponse;

/**
 * 用户注册接口
 */
public class AndroidUserRegisterRequest extends AbstractGaltadexRequest<AndroidUserRegisterResponse> {

	/** 短信验证码 */
	private String validCode;

	/** 登录密码 */
	private String password;

	/** 手机号 */
	private String mobile;

	/** 推荐码 */
	private String recommendedCode;

	/** 兑换码 */
	private String exchangeCode;

	/** 终端平台 */
	private int platform;

	/**
	 * Assigns every argument as given, with no validation; the parameter order puts the SMS code
	 * first and the mobile third, so callers must not swap them.
	 */
	public AndroidUserRegisterRequest(String validCode, String password, String mobile, String recommendedCode, String exchangeCode, int platform) {
		this.validCode = validCode;
		this.password = password;
		this.mobile = mobile;
		this.recommendedCode = recommendedCode;
		this.exchangeCode = exchangeCode;
		this.platform = platform;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.register";
	}
}
