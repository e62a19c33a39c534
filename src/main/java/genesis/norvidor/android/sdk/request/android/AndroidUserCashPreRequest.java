/*
 * Request that pre-processes a withdrawal of an amount authorised by the payment password, typed
 * to AndroidUserCashPreResponse under android.user.cash.pre.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserCashPreResponse;

import java.math.BigDecimal;

/**
 * 提现预处理接口
 */
public class AndroidUserCashPreRequest extends AbstractGaltadexRequest<AndroidUserCashPreResponse> {

	/** 支付密码 */
	private String payPwd;

	/** 提现金额 */
	private BigDecimal money;

	/**
	 * The password comes first and the amount second. money is a BigDecimal stored without range
	 * checks.
	 */
	public AndroidUserCashPreRequest(String payPwd, BigDecimal money) {
		this.payPwd = payPwd;
		this.money = money;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.cash.pre";
	}
}
