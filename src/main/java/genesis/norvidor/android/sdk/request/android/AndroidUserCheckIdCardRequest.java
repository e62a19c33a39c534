/*
 * Request that checks a real name and ID card number under a check type, typed to
 * AndroidUserCheckIdCardResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserCheckIdCardResponse;

/**
 * 校验用户姓名与身份证号码接口
 */
public class AndroidUserCheckIdCardRequest extends AbstractGaltadexRequest<AndroidUserCheckIdCardResponse> {

	/** 校验类型 */
	private String checkType;

	/** 真实姓名 */
	private String realName;

	/** 身份证号码 */
	private String cardIdentity;

	/**
	 * It takes the same three Strings in the same order as AndroidUserGetByIdCardRequest but names
	 * a different method, so keep the two apart.
	 */
	public AndroidUserCheckIdCardRequest(String checkType, String realName, String cardIdentity) {
		this.checkType = checkType;
		this.realName = realName;
		this.cardIdentity = cardIdentity;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.check.id.card";
	}
}
