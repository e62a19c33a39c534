/*
 * One bank card entry, filled through setters.
 */
package com.norvidor.fragment.model;

/**
 * 银行卡列表中的一张卡
 */
public class UserBankCard {

	private int id;
	private String bankName;
	/**
	 * city, province, isLock and memberId have setters only.
	 */
	private String city;
	private String province;
	/** 卡号 */
	private String cardId;
	/** 持卡人姓名 */
	private String fullName;
	/**
	 * Integer rather than int, so it can be null.
	 */
	private Integer isLock;
	private Integer memberId;
	/** 是否为默认银行卡 */
	private boolean valid;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setIsLock(Integer isLock) {
		this.isLock = isLock;
	}

	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}

	/**
	 * Uses the get prefix, not is, for this boolean.
	 */
	public boolean getValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}
}
