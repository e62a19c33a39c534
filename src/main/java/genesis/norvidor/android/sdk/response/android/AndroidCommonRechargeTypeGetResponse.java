/*
 * Holds the list of RechargeType entries returned for a recharge-type query, on top of the
 * inherited response fields.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;
import genesis.norvidor.android.sdk.model.RechargeType;

import java.util.List;

/**
 * @ClassName: AndroidCommonRechargeTypeGetResponse
 * @Description: android获取充值方式
 * 
 */
public class AndroidCommonRechargeTypeGetResponse extends
		AbstractGaltadexResponse {

	private List<RechargeType> data;

	public List<RechargeType> getData() {
		return data;
	}

	/**
	 * Stores the caller's list reference as is, with no copy and no null check, so getData hands
	 * back that same list or null.
	 */
	public void setData(List<RechargeType> data) {
		this.data = data;
	}

}
