/*
 * Request that creates a Rongbao recharge order for an amount and a platform code, typed to
 * AndroidUserRechangeRongbaoCreateOrderResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserRechangeRongbaoCreateOrderResponse;

/**
 * 创建融宝充值订单接口
 */
public class AndroidUserRechangeRongbaoCreateOrderRequest extends AbstractGaltadexRequest<AndroidUserRechangeRongbaoCreateOrderResponse> {

	/** 充值金额（分） */
	private int amount;

	/** 终端平台 */
	private int platform;

	/**
	 * amount is in cents, so 100.00 becomes 10000. As an int it tops out at 2147483647 cents,
	 * which is 21,474,836.47.
	 */
	public AndroidUserRechangeRongbaoCreateOrderRequest(int amount, int platform) {
		this.amount = amount;
		this.platform = platform;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.rechange.rongbao.create.order";
	}
}
