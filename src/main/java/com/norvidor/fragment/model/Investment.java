/*
 * Holds the preformatted text of one investment row, filled through setters and read for display.
 */
package com.norvidor.fragment.model;

/**
 * 我的投资列表中的一行，所有显示值都是已格式化的文字
 */
public class Investment {

	/**
	 * Has a setter but no getter in this class.
	 */
	private int id;
	/** 项目名称 */
	private String itemName;
	/** 投资收益 */
	private String investGetmoney;
	/** 投资日期 */
	private String investTime;
	/** 项目总额 */
	private String itemSummoney;
	/** 项目期限 */
	private String itemTime;
	/** 保障方式 */
	private String itemWay;
	/** 投资金额 */
	private String investMoney;

	public void setId(int id) {
		this.id = id;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getInvestGetmoney() {
		return investGetmoney;
	}

	public void setInvestGetmoney(String investGetmoney) {
		this.investGetmoney = investGetmoney;
	}

	public String getInvestTime() {
		return investTime;
	}

	public void setInvestTime(String investTime) {
		this.investTime = investTime;
	}

	public String getItemSummoney() {
		return itemSummoney;
	}

	public void setItemSummoney(String itemSummoney) {
		this.itemSummoney = itemSummoney;
	}

	public String getItemTime() {
		return itemTime;
	}

	public void setItemTime(String itemTime) {
		this.itemTime = itemTime;
	}

	public String getItemWay() {
		return itemWay;
	}

	public void setItemWay(String itemWay) {
		this.itemWay = itemWay;
	}

	public String getInvestMoney() {
		return investMoney;
	}

	public void setInvestMoney(String investMoney) {
		this.investMoney = investMoney;
	}
}
