/*
 * Parameterless request for the current user's bank card list, typed to
 * AndroidUserBankCardListGetResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserBankCardListGetResponse;

/**
 * 获取用户银行卡列表接口
 */
public class AndroidUserBankCardListGetRequest extends AbstractGaltadexRequest<AndroidUserBankCardListGetResponse> {

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		// No argument is carried; only this method name varies.
		return "android.user.bank.card.list.get";
	}
}
