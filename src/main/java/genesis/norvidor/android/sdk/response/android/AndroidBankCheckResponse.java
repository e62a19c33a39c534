/*
 * Response carrying the details tied to a checked bank card number: bank id and name, holder name,
 * card number, and the province and city where the account was opened.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * 校验银行卡号
 */
public class AndroidBankCheckResponse extends AbstractGaltadexResponse {

	/** 银行id */
	private Integer bankId;

	/** 银行名称 */
	private String bankName;

	/** 持卡人姓名 */
	private String trueName;

	/** 银行卡号 */
	private String cardId;

	/** 开户省份 */
	private String province;

	/** 开户城市 */
	private String city;

	/**
	 * bankId is a boxed Integer, so it can be null when no value was set; unboxing it into an int
	 * would then throw a NullPointerException.
	 */
	public Integer getBankId() {
		return bankId;
	}

	public void setBankId(Integer bankId) {
		this.bankId = bankId;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getTrueName() {
		return trueName;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
