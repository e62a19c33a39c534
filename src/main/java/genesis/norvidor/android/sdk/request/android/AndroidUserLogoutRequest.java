/*
 * Parameterless request that logs the current user out, typed to AndroidUserLogoutResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserLogoutResponse;

/**
 * 退出登录接口
 */
public class AndroidUserLogoutRequest extends AbstractGaltadexRequest<AndroidUserLogoutResponse> {

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		// The method name is the only value this class supplies.
		return "android.user.logout";
	}
}
