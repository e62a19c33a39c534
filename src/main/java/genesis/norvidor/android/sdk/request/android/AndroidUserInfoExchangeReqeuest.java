/*
 * Request that submits a referral code and an exchange code after sign-up, typed to
 * AndroidUserInfoExchangeResponse under android.user.info.exchange.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserInfoExchangeResponse;

/**
 * 注册后填写推荐码与兑换码接口
 */
public class AndroidUserInfoExchangeReqeuest extends AbstractGaltadexRequest<AndroidUserInfoExchangeResponse> {

	/** 推荐码 */
	private String recommendedCode;

	/** 兑换码 */
	private String exchangeCode;

	/**
	 * recommendedCode comes before exchangeCode. Both are Strings stored as given, so either may
	 * be null or empty.
	 */
	public AndroidUserInfoExchangeReqeuest(String recommendedCode, String exchangeCode) {
		this.recommendedCode = recommendedCode;
		this.exchangeCode = exchangeCode;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.info.exchange";
	}
}
