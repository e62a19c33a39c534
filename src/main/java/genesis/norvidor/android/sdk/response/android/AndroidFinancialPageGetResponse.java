/*
 * One page of a paged product query: data holds the products on the current page, and total the
 * product count across all pages.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;
import genesis.norvidor.android.sdk.model.Financial;

import java.util.List;

/**
 * 分页获取产品列表
 */
public class AndroidFinancialPageGetResponse extends AbstractGaltadexResponse {

	/** 当前页产品 */
	private List<Financial> data;

	/** 产品总数 */
	private int total;

	public List<Financial> getData() {
		return data;
	}

	public void setData(List<Financial> data) {
		this.data = data;
	}

	/**
	 * total is a primitive int, so it reads 0 rather than null when unset.
	 */
	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
