/*
 * Request that makes one bank card the default, typed to AndroidUserDefaultBankCardUpdateResponse
 * under android.user.default.bank.card.update.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserDefaultBankCardUpdateResponse;

/**
 * 设置默认银行卡接口
 */
public class AndroidUserDefaultBankCardUpdateRequest extends AbstractGaltadexRequest<AndroidUserDefaultBankCardUpdateResponse> {

	/** 银行卡id */
	private int bankCardId;

	/**
	 * bankCardId is a primitive int, so a null card id cannot be sent and must be handled before
	 * the call.
	 */
	public AndroidUserDefaultBankCardUpdateRequest(int bankCardId) {
		this.bankCardId = bankCardId;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.default.bank.card.update";
	}
}
