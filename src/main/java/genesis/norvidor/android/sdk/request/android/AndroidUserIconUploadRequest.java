/*
 * Request that uploads an avatar as a name plus base64 file data. It is typed to
 * AndroidUserIconUploadResponse, which comes from the response package itself rather than its
 * android subpackage.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.AndroidUserIconUploadResponse;

/**
 * 上传用户头像接口
 */
public class AndroidUserIconUploadRequest extends AbstractGaltadexRequest<AndroidUserIconUploadResponse> {

	/** 头像名称 */
	private String iconName;

	/** 头像文件数据（base64） */
	private String iconFileInfo;

	/**
	 * Both parameters are Strings, name first and data second. The data is stored as given and is
	 * not encoded here.
	 */
	public AndroidUserIconUploadRequest(String iconName, String iconFileInfo) {
		this.iconName = iconName;
		this.iconFileInfo = iconFileInfo;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.icon.upload";
	}
}
