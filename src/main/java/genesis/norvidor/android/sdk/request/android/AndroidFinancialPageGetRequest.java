/*
 * Request for one page of products filtered by product type, status and category id, typed to
 * AndroidFinancialPageGetResponse under android.financial.page.get.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidFinancialPageGetResponse;

/**
 * 分页获取产品列表接口
 */
public class AndroidFinancialPageGetRequest extends AbstractGaltadexRequest<AndroidFinancialPageGetResponse> {

	/** 产品类型，0为全部 */
	private int productType;

	/** 产品状态，0为全部 */
	private int status;

	/** 产品分类id */
	private int typeId;

	/** 页码 */
	private int pageNo;

	/** 每页条数 */
	private int pageSize;

	/**
	 * All five parameters are ints in the order productType, status, typeId, pageNo, pageSize, so
	 * swaps compile silently. Passing 0 for productType or status means all, per the field
	 * comments.
	 */
	public AndroidFinancialPageGetRequest(int productType, int status, int typeId, int pageNo, int pageSize) {
		this.productType = productType;
		this.status = status;
		this.typeId = typeId;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.financial.page.get";
	}
}
