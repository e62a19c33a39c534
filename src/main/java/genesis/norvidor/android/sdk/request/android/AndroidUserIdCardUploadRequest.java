/*
 * Request that uploads an ID card image as a file name plus base64 data, typed to
 * AndroidUserIdCardUploadResponse.
 */
package genesis.norvidor.android.sdk.request.android;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserIdCardUploadResponse;

/**
 * 上传身份证图片接口
 */
public class AndroidUserIdCardUploadRequest extends AbstractGaltadexRequest<AndroidUserIdCardUploadResponse> {

	/** 文件名 */
	private String fileName;

	/** 图片数据（base64） */
	private String fileInfo;

	/**
	 * Both parameters are Strings, name first. The constructor neither encodes nor checks the
	 * data.
	 */
	public AndroidUserIdCardUploadRequest(String fileName, String fileInfo) {
		this.fileName = fileName;
		this.fileInfo = fileInfo;
	}

	/**
	 * 调用接口方法名
	 */
	@Override
	public String getMethod() {
		return "android.user.id.card.upload";
	}
}
