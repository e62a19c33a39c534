/*
 * Parameterless request for the current user's profile, typed to AndroidUserGetByIdResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserGetByIdResponse;

/**
 * 获取当前用户信息接口
 */
public class AndroidUserGetByIdRequest extends AbstractGaltadexRequest<AndroidUserGetByIdResponse> {

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		// Despite the class name, it carries no id argument.
		return "android.user.get.by.id";
	}
}
