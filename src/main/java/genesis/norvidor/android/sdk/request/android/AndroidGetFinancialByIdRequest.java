/*
 * Request for the details of one product by id, typed to AndroidGetFinancialByIdResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidGetFinancialByIdResponse;

/**
 * 获取产品详情接口
 */
public class AndroidGetFinancialByIdRequest extends AbstractGaltadexRequest<AndroidGetFinancialByIdResponse> {

	/** 产品id */
	private int financialId;

	/**
	 * Financial.getId() returns an Integer, and passing a null one here throws
	 * NullPointerException on unboxing.
	 */
	public AndroidGetFinancialByIdRequest(int financialId) {
		this.financialId = financialId;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.get.financial.by.id";
	}
}
