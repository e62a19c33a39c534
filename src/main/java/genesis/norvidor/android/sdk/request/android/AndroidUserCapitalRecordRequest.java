/*
 * Parameterless request for the user's asset summary, typed to AndroidUserCapitalRecordResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserCapitalRecordResponse;

/**
 * 获取我的资产接口
 */
public class AndroidUserCapitalRecordRequest extends AbstractGaltadexRequest<AndroidUserCapitalRecordResponse> {

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		// The implicit no-argument constructor is the only way to build it.
		return "android.user.capital.record";
	}
}
