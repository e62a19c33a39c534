/*
 * Request that checks a single bank card number, typed to AndroidBankCheckResponse under the
 * method android.bank.check.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidBankCheckResponse;

/**
 * 校验银行卡号接口
 */
public class AndroidBankCheckRequest extends AbstractGaltadexRequest<AndroidBankCheckResponse> {

	/** 银行卡号 */
	private String bankCardNo;

	/**
	 * The number is stored as given, with no trimming or format check.
	 */
	public AndroidBankCheckRequest(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.bank.check";
	}
}
