package genesis.norvidor.android.sdk.response;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserIconUploadResponse
 * @Description: 上传我的头像
 *
 */
public class AndroidUserIconUploadResponse extends AbstractGaltadexResponse {

}
