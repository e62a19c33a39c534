/*
 * Plain bean describing one financial product: ids, a name, a type and status, rate and progress
 * figures, BigDecimal money limits, and a term given as a count plus a unit code. The fields hold
 * whatever the setters receive. Meaning comes only from the conventions in the field comments,
 * such as 0 standing for no limit or for months.
 */
package genesis.norvidor.android.sdk.model;

import java.math.BigDecimal;

/**
 * 理财产品
 */
public class Financial {

	/** 产品id */
	private Integer id;

	/** 产品名称 */
	private String title;

	/** 产品分类id */
	private Integer typeId;

	/** 产品类型 */
	private String productType;

	/** 产品状态 */
	private Integer status;

	/** 年化收益率（%） */
	private BigDecimal minJIa;

	/** 投资进度（%） */
	private Double investRate;

	/** 借款总额 */
	private BigDecimal totalMoney;

	/** 最小投资金额，0为不限 */
	private BigDecimal minMoney;

	/** 最大投资金额，0为不限 */
	private BigDecimal maxMoney;

	/** 投资基数 */
	private BigDecimal moneyBase;

	/** 期限 */
	private Integer num;

	/** 期限单位：0月，其他为天 */
	private Integer limitDw;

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

	public Integer getTypeId() {
		return typeId;
	}

	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * The rate is a percent value, so 8.5 means 8.5% a year, not 0.085.
	 */
	public BigDecimal getMinJIa() {
		return minJIa;
	}

	public void setMinJIa(BigDecimal minJIa) {
		this.minJIa = minJIa;
	}

	/**
	 * Progress is a Double percent, unlike the BigDecimal rate, so it can carry binary rounding,
	 * such as 33.333333333333336.
	 */
	public Double getInvestRate() {
		return investRate;
	}

	public void setInvestRate(Double investRate) {
		this.investRate = investRate;
	}

	public BigDecimal getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(BigDecimal totalMoney) {
		this.totalMoney = totalMoney;
	}

	/**
	 * A zero minimum means no limit. Test it with signum() == 0 or compareTo(BigDecimal.ZERO),
	 * because equals(BigDecimal.ZERO) is false for 0.00.
	 */
	public BigDecimal getMinMoney() {
		return minMoney;
	}

	public void setMinMoney(BigDecimal minMoney) {
		this.minMoney = minMoney;
	}

	/**
	 * The same zero-means-unlimited rule and the same signum test apply to the maximum.
	 */
	public BigDecimal getMaxMoney() {
		return maxMoney;
	}

	public void setMaxMoney(BigDecimal maxMoney) {
		this.maxMoney = maxMoney;
	}

	public BigDecimal getMoneyBase() {
		return moneyBase;
	}

	public void setMoneyBase(BigDecimal moneyBase) {
		this.moneyBase = moneyBase;
	}

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	/**
	 * The unit is read together with num: num 3 with limitDw 0 is three months, and num 3 with any
	 * other value is three days.
	 */
	public Integer getLimitDw() {
		return limitDw;
	}

	public void setLimitDw(Integer limitDw) {
		this.limitDw = limitDw;
	}

	public String getGuarantee() {
		return guarantee;
	}

	public void setGuarantee(String guarantee) {
		this.guarantee = guarantee;
	}
}
