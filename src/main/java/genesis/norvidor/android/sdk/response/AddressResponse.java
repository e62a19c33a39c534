/*
 * Response holding a list of Address entries under data; the field stays null unless it is set.
 */
package genesis.norvidor.android.sdk.response;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;
import genesis.norvidor.android.sdk.model.Address;

import java.util.List;

/**
 * 获取省份或城市列表
 */
public class AddressResponse extends AbstractGaltadexResponse {

	/** 地址列表 */
	private List<Address> data;

	public List<Address> getData() {
		return data;
	}

	public void setData(List<Address> data) {
		this.data = data;
	}
}
