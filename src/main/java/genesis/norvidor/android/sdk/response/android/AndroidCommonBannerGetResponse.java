/*
 * Response holding the announcement image list in data, returned as the same reference that was
 * set.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;
import genesis.norvidor.android.sdk.model.Banner;

import java.util.List;

/**
 * 获取公告图片
 */
public class AndroidCommonBannerGetResponse extends AbstractGaltadexResponse {

	/** 公告图片列表 */
	private List<Banner> data;

	public List<Banner> getData() {
		return data;
	}

	public void setData(List<Banner> data) {
		this.data = data;
	}
}
