/*
 * Plain bean for one bank card record: card and member ids, card number, holder name, branch
 * province and city, two Integer status flags and a BigDecimal withdrawable amount. Every field is
 * a nullable wrapper or reference, and the setters store values without checks.
 */
package genesis.norvidor.android.sdk.model;

import java.math.BigDecimal;

/**
 * 用户银行卡
 */
public class BankCard {

	/** 银行卡id */
	private Integer id;

	/** 用户id */
	private Integer memberId;

	/** 银行名称 */
	private String bankName;

	/** 银行卡号 */
	private String cardId;

	/** 开户人姓名 */
	private String accountName;

	/** 开户省份 */
	private String province;

	/** 开户城市 */
	private String city;

	/** 是否锁定 */
	private Integer isLock;

	/** 验证状态，1为已验证 */
	private Integer yanzheng;

	/** 可提现金额 */
	private BigDecimal canDrawMoney;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getMemberId() {
		return memberId;
	}

	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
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

	/**
	 * isLock is an Integer, so a null value throws NullPointerException if it is unboxed for a
	 * test.
	 */
	public Integer getIsLock() {
		return isLock;
	}

	public void setIsLock(Integer isLock) {
		this.isLock = isLock;
	}

	/**
	 * Only 1 marks the card as verified. Test it with Integer.valueOf(1).equals(...), which stays
	 * false on null where unboxing would throw.
	 */
	public Integer getYanzheng() {
		return yanzheng;
	}

	public void setYanzheng(Integer yanzheng) {
		this.yanzheng = yanzheng;
	}

	/**
	 * BigDecimal keeps the amount exact; compare it with compareTo, since equals also checks scale
	 * and treats 1.0 and 1.00 as different.
	 */
	public BigDecimal getCanDrawMoney() {
		return canDrawMoney;
	}

	public void setCanDrawMoney(BigDecimal canDrawMoney) {
		this.canDrawMoney = canDrawMoney;
	}
}
