/*
 * Carries a recharge amount in yuan and a terminal platform code; getMethod supplies the fixed
 * method name, and the type parameter binds the call to
 * AndroidUserRechangeXianfengCreateOrderResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserRechangeXianfengCreateOrderResponse;

import java.math.BigDecimal;

/**
 * 创建先锋充值订单接口
 */
public class AndroidUserRechangeXianfengCreateOrderRequest extends AbstractGaltadexRequest<AndroidUserRechangeXianfengCreateOrderResponse> {

	/** 充值金额（元） */
	private BigDecimal money;

	/** 终端平台 */
	private int platform;

	/**
	 * Stores both arguments unchanged; money is not checked for null or sign here.
	 */
	public AndroidUserRechangeXianfengCreateOrderRequest(BigDecimal money, int platform) {
		this.money = money;
		this.platform = platform;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.rechange.xianfeng.create.order";
	}
}
