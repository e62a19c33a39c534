/*
 * Request that invests an amount in a product, with a flag to spend virtual money and the payment
 * password. It is typed to AndroidFinancialInvestSaveResponse under android.financial.invest.save.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidFinancialInvestSaveResponse;

import java.math.BigDecimal;

/**
 * 投资产品接口
 */
public class AndroidFinancialInvestSaveRequest extends AbstractGaltadexRequest<AndroidFinancialInvestSaveResponse> {

	/** 产品id */
	private int productId;

	/** 投资金额 */
	private BigDecimal money;

	/** 是否使用虚拟币 */
	private boolean useVirtualMoney;

	/** 支付密码 */
	private String payPwd;

	/**
	 * money is a BigDecimal stored by reference without checks, so null, zero or a negative amount
	 * pass straight through. The constructor does not test it against a product's minimum, maximum
	 * or base.
	 */
	public AndroidFinancialInvestSaveRequest(int productId, BigDecimal money, boolean useVirtualMoney, String payPwd) {
		this.productId = productId;
		this.money = money;
		this.useVirtualMoney = useVirtualMoney;
		this.payPwd = payPwd;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.financial.invest.save";
	}
}
