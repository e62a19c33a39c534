/*
 * One page of a paged fund-record query: data holds this page's records and total the count across
 * all pages, from which a caller can work out the number of pages.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;
import genesis.norvidor.android.sdk.model.FinancialRecord;

import java.util.List;

/**
 * 分页获取资金记录
 */
public class AndroidFinancialRecordPageResponse extends AbstractGaltadexResponse {

	/** 当前页记录 */
	private List<FinancialRecord> data;

	/** 记录总数 */
	private int total;

	public List<FinancialRecord> getData() {
		return data;
	}

	public void setData(List<FinancialRecord> data) {
		this.data = data;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
