/*
 * Request that fetches banner entries of one numeric type, typed to AndroidCommonBannerGetResponse
 * under android.common.banner.get.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidCommonBannerGetResponse;

/**
 * 获取公告图片接口
 */
public class AndroidCommonBannerGetRequest extends AbstractGaltadexRequest<AndroidCommonBannerGetResponse> {

	/** 公告类型 */
	private int type;

	/**
	 * type is a primitive int stored as given, so no range is checked here.
	 */
	public AndroidCommonBannerGetRequest(int type) {
		this.type = type;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.common.banner.get";
	}
}
