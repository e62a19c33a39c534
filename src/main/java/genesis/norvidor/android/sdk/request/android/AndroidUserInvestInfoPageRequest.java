/*
 * Request for one page of the user's investments, typed to AndroidUserInvestInfoPageResponse under
 * android.user.invest.info.page.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserInvestInfoPageResponse;

/**
 * 分页获取我的投资接口
 */
public class AndroidUserInvestInfoPageRequest extends AbstractGaltadexRequest<AndroidUserInvestInfoPageResponse> {

	/** 页码 */
	private int pageNo;

	/** 每页条数 */
	private int pageSize;

	/**
	 * pageNo and pageSize are both ints stored in that order without range checks.
	 */
	public AndroidUserInvestInfoPageRequest(int pageNo, int pageSize) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.invest.info.page";
	}
}
