package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserIdCardUploadResponse
 * 
 */
public class AndroidUserIdCardUploadResponse extends AbstractGaltadexResponse {
}
