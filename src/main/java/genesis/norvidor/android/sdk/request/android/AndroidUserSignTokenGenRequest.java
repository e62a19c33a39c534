/*
 * A request with no fields of its own: only the fixed method name is supplied, and the reply type
 * carries the generated token.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserSignTokenGenResponse;

/**
 * 生成用户签名令牌接口
 */
public class AndroidUserSignTokenGenRequest extends AbstractGaltadexRequest<AndroidUserSignTokenGenResponse> {

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.sign.token.gen";
	}
}
