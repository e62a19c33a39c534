/*
 * Parameterless request for the available recharge channels, typed to
 * AndroidCommonRechargeTypeGetResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidCommonRechargeTypeGetResponse;

/**
 * 获取充值方式接口
 */
public class AndroidCommonRechargeTypeGetRequest extends AbstractGaltadexRequest<AndroidCommonRechargeTypeGetResponse> {

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		// The implicit no-argument constructor is the only way to build it.
		return "android.common.recharge.type.get";
	}
}
