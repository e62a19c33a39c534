/*
 * Request that deletes one bank card by id, typed to AndroidUserBankCardDeleteResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserBankCardDeleteResponse;

/**
 * 删除银行卡接口
 */
public class AndroidUserBankCardDeleteRequest extends AbstractGaltadexRequest<AndroidUserBankCardDeleteResponse> {

	/** 银行卡id */
	private int bankCardId;

	/**
	 * The id is a primitive int, so a null Integer from BankCard.getId() fails on unboxing before
	 * it gets here.
	 */
	public AndroidUserBankCardDeleteRequest(int bankCardId) {
		this.bankCardId = bankCardId;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.bank.card.delete";
	}
}
