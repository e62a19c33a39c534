/*
 * Plain bean for one money movement: an id, a numeric type code with its text label, a status
 * string, the amount, the balance after it and a timestamp.
 */
package genesis.norvidor.android.sdk.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 资金记录
 */
public class FinancialRecord {

	/** 记录id */
	private Integer id;

	/** 类型：1充值，2提现，9本金返还等 */
	private Integer typeid;

	/** 类型说明 */
	private String types;

	/** 状态 */
	private String zhuangtai;

	/** 金额 */
	private BigDecimal amount;

	/** 余额 */
	private BigDecimal balance;

	/** 时间 */
	private Date addTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * The field comment lists 1 for recharge, 2 for withdrawal and 9 for principal return, with
	 * other codes possible; getTypes holds the matching label.
	 */
	public Integer getTypeid() {
		return typeid;
	}

	public void setTypeid(Integer typeid) {
		this.typeid = typeid;
	}

	public String getTypes() {
		return types;
	}

	public void setTypes(String types) {
		this.types = types;
	}

	public String getZhuangtai() {
		return zhuangtai;
	}

	public void setZhuangtai(String zhuangtai) {
		this.zhuangtai = zhuangtai;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * Balance is a separate BigDecimal from amount; nothing here computes or checks one from the
	 * other.
	 */
	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	/**
	 * The stored Date instance itself is returned, so a caller that mutates it changes this
	 * record.
	 */
	public Date getAddTime() {
		return addTime;
	}

	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}
}
