/*
 * Request for one page of money records between two dates, typed to
 * AndroidFinancialRecordPageResponse under android.financial.record.page.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidFinancialRecordPageResponse;

import java.util.Date;

/**
 * 分页获取资金记录接口
 */
public class AndroidFinancialRecordPageRequest extends AbstractGaltadexRequest<AndroidFinancialRecordPageResponse> {

	/** 页码 */
	private int pageNo;

	/** 每页条数 */
	private int pageSize;

	/** 开始时间 */
	private Date startTime;

	/** 结束时间 */
	private Date endTime;

	/**
	 * The Date references are kept, not copied, so later changes the caller makes to them show
	 * through. The constructor does not check that start is before end.
	 */
	public AndroidFinancialRecordPageRequest(int pageNo, int pageSize, Date startTime, Date endTime) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.financial.record.page";
	}
}
