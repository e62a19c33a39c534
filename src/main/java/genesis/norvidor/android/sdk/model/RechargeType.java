/*
 * Bean holding a single nullable recharge channel id, set through its setter.
 */
package genesis.norvidor.android.sdk.model;

/**
 * 充值方式
 */
public class RechargeType {

	/** 充值方式id：1先锋，2融宝 */
	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
