/*
 * Request that asks for an earnings estimate for a product, a term and a principal, typed to
 * AndroidCommonEarningCalcResponse under android.common.earning.calc.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidCommonEarningCalcResponse;

/**
 * 计算收益接口
 */
public class AndroidCommonEarningCalcRequest extends AbstractGaltadexRequest<AndroidCommonEarningCalcResponse> {

	/** 产品id */
	private int financialId;

	/** 期限（月） */
	private int timeLimit;

	/** 本金 */
	private int money;

	/**
	 * All three arguments are ints stored in the order product id, months, principal. money allows
	 * whole units only, so 1000 works but 1000.50 cannot be expressed.
	 */
	public AndroidCommonEarningCalcRequest(int financialId, int timeLimit, int money) {
		this.financialId = financialId;
		this.timeLimit = timeLimit;
		this.money = money;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.common.earning.calc";
	}
}
