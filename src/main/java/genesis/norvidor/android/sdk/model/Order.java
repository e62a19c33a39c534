/*
 * Plain bean for one investment order: product name, invested amount, virtual money used, expected
 * profit, loan total, payment date and a term given as a count plus a unit code. The setters store
 * values unchecked.
 */
package genesis.norvidor.android.sdk.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 投资订单
 */
public class Order {

	/** 订单id */
	private Integer id;

	/** 产品名称 */
	private String title;

	/** 投资金额 */
	private BigDecimal money;

	/** 使用的虚拟币 */
	private BigDecimal virtualMoney;

	/** 预期收益 */
	private BigDecimal investProfit;

	/** 借款总额 */
	private BigDecimal totalMoney;

	/** 投资日期 */
	private Date payTime;

	/** 期限 */
	private Integer time;

	/** 期限单位：0月，其他为天 */
	private Integer timeDW;

	/** 还款方式 */
	private String guarantee;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	/**
	 * virtualMoney is held apart from money; no sum or difference of the two is computed here.
	 */
	public BigDecimal getVirtualMoney() {
		return virtualMoney;
	}

	public void setVirtualMoney(BigDecimal virtualMoney) {
		this.virtualMoney = virtualMoney;
	}

	public BigDecimal getInvestProfit() {
		return investProfit;
	}

	public void setInvestProfit(BigDecimal investProfit) {
		this.investProfit = investProfit;
	}

	public BigDecimal getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(BigDecimal totalMoney) {
		this.totalMoney = totalMoney;
	}

	/**
	 * The getter hands back the same mutable Date object that the setter stored, not a copy.
	 */
	public Date getPayTime() {
		return payTime;
	}

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}

	/**
	 * time is read together with timeDW: 6 with unit 0 is six months, and 6 with any other unit is
	 * six days.
	 */
	public Integer getTime() {
		return time;
	}

	public void setTime(Integer time) {
		this.time = time;
	}

	/**
	 * The same unit convention as Financial.limitDw applies, under a different field name.
	 */
	public Integer getTimeDW() {
		return timeDW;
	}

	public void setTimeDW(Integer timeDW) {
		this.timeDW = timeDW;
	}

	public String getGuarantee() {
		return guarantee;
	}

	public void setGuarantee(String guarantee) {
		this.guarantee = guarantee;
	}
}
