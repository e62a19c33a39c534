/*
 * Request that adds a bank card, carrying the card number, a numeric bank id, branch province and
 * city, and a bank name. It is typed to AndroidAddBankInfoResponse under android.add.bank.info.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidAddBankInfoResponse;

/**
 * 添加银行卡接口
 */
public class AndroidAddBankInfoRequest extends AbstractGaltadexRequest<AndroidAddBankInfoResponse> {

	/** 银行卡号 */
	private String bankCardNo;

	/** 银行id */
	private int bankId;

	/** 开户省份 */
	private String province;

	/** 开户城市 */
	private String city;

	/** 银行名称 */
	private String bankName;

	/**
	 * province, city and bankName are adjacent Strings stored as given, so a swapped order
	 * compiles silently. The constructor does not check bankId against bankName.
	 */
	public AndroidAddBankInfoRequest(String bankCardNo, int bankId, String province, String city, String bankName) {
		this.bankCardNo = bankCardNo;
		this.bankId = bankId;
		this.province = province;
		this.city = city;
		this.bankName = bankName;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.add.bank.info";
	}
}
