/*
 * Response carrying the payment page URL for a recharge order; the tests parse its orderNo query
 * parameter to report the order as paid.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * 创建融宝充值订单
 */
public class AndroidUserRechangeRongbaoCreateOrderResponse extends AbstractGaltadexResponse {

	/** 支付页面地址 */
	private String payUrl;

	public String getPayUrl() {
		return payUrl;
	}

	public void setPayUrl(String payUrl) {
		this.payUrl = payUrl;
	}
}
