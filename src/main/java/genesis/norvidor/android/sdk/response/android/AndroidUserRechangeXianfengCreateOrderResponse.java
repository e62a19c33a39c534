/*
 * Carries the values returned when an order is created, namely merchantId, userId, outOrderId,
 * merchantBankCardNo and sign, on top of the inherited response fields. Each one is a plain
 * property with no validation or derivation.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserRechangeXianfengCreateOrderResponse
 * @Description: 创建订单
 * 
 */
public class AndroidUserRechangeXianfengCreateOrderResponse extends
		AbstractGaltadexResponse {
	private String merchantId;
	/**
	 * userId is an Integer rather than an int, so it reads as null until setUserId assigns it.
	 */
	private Integer userId;
	private String outOrderId;
	private String merchantBankCardNo;
	private String sign;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}

	public String getMerchantBankCardNo() {
		return merchantBankCardNo;
	}

	public void setMerchantBankCardNo(String merchantBankCardNo) {
		this.merchantBankCardNo = merchantBankCardNo;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

}
