/*
 * Parameterless request for app version data, typed to AndroidEditionUpgradeResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidEditionUpgradeResponse;

/**
 * 获取app版本信息接口
 */
public class AndroidEditionUpgradeRequest extends AbstractGaltadexRequest<AndroidEditionUpgradeResponse> {

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		// The method name is the only value this class supplies.
		return "android.edition.upgrade";
	}
}
