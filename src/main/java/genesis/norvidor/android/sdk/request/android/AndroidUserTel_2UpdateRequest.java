/*
 * Carries a new phone number together with the SMS code that goes with it, under the fixed method
 * name android.user.tel_2.update.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserTel_2UpdateResponse;

/**
 * 修改手机号码接口
 */
public class AndroidUserTel_2UpdateRequest extends AbstractGaltadexRequest<AndroidUserTel_2UpdateResponse> {

	/** 新手机号 */
	private String tel;

	/** 短信验证码 */
	private String validCode;

	/**
	 * The new number comes first, then the code; neither is validated here.
	 */
	public AndroidUserTel_2UpdateRequest(String tel, String validCode) {
		this.tel = tel;
		this.validCode = validCode;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.tel_2.update";
	}
}
