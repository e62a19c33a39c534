/*
 * Response holding the newly registered User in data, returned by the same reference that was set.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;
import genesis.norvidor.android.sdk.model.User;

/**
 * 用户注册
 */
public class AndroidUserRegisterResponse extends AbstractGaltadexResponse {

	/** 新注册用户 */
	private User data;

	public User getData() {
		return data;
	}

	public void setData(User data) {
		this.data = data;
	}
}
