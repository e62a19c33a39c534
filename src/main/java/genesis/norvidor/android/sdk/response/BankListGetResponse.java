/*
 * Response wrapping the bank list in its data field; getData returns the same list reference that
 * was set, without copying.
 */
package genesis.norvidor.android.sdk.response;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;
import genesis.norvidor.android.sdk.model.Bank;

import java.util.List;

/**
 * 获取银行列表
 */
public class BankListGetResponse extends AbstractGaltadexResponse {

	/** 银行列表 */
	private List<Bank> data;

	public List<Bank> getData() {
		return data;
	}

	public void setData(List<Bank> data) {
		this.data = data;
	}
}
