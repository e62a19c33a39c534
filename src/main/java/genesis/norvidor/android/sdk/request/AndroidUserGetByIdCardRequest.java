/*
 * Request that checks a user by check type, real name and ID card number and is typed to
 * AndroidUserGetByIdCardResponse. getMethod supplies the fixed name android.user.get.by.id.card.
 */
package genesis.norvidor.android.sdk.request;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.AndroidUserGetByIdCardResponse;

/**
 * 根据身份证号码校验用户，返回用户id
 */
public class AndroidUserGetByIdCardRequest extends AbstractGaltadexRequest<AndroidUserGetByIdCardResponse> {

	/** 校验类型 */
	private String checkType;

	/** 真实姓名 */
	private String realName;

	/** 身份证号码 */
	private String cardIdentity;

	/**
	 * The three Strings are stored as given, with no checks. Swapping realName and cardIdentity
	 * still compiles, so keep the argument order.
	 */
	public AndroidUserGetByIdCardRequest(String checkType, String realName, String cardIdentity) {
		this.checkType = checkType;
		this.realName = realName;
		this.cardIdentity = cardIdentity;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.get.by.id.card";
	}
}
