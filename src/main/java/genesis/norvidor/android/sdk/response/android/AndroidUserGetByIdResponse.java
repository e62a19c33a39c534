/*
 * Response wrapping the current user's User record in data; InvestTest reads the available balance
 * from it after an investment.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;
import genesis.norvidor.android.sdk.model.User;

/**
 * 获取当前用户信息
 */
public class AndroidUserGetByIdResponse extends AbstractGaltadexResponse {

	/** 用户信息 */
	private User data;

	public User getData() {
		return data;
	}

	public void setData(User data) {
		this.data = data;
	}
}
