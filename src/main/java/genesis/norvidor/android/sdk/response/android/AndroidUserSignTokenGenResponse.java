/*
 * Response carrying the generated signing token as a plain string under token.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * 生成用户签名令牌
 */
public class AndroidUserSignTokenGenResponse extends AbstractGaltadexResponse {

	/** 签名令牌 */
	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
