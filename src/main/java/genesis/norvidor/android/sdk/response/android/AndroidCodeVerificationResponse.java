/*
 * Response to an SMS code check, returning the user id and the real-name certification state, both
 * boxed and so nullable.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * 校验短信验证码
 */
public class AndroidCodeVerificationResponse extends AbstractGaltadexResponse {

	/** 用户id */
	private Integer userId;

	/** 实名认证状态，1为已认证 */
	private Integer certificationState;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	/**
	 * Per the field comment, 1 means certified; any other value, or null, is not that state.
	 */
	public Integer getCertificationState() {
		return certificationState;
	}

	public void setCertificationState(Integer certificationState) {
		this.certificationState = certificationState;
	}
}
