package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserTel_2UpdateResponse
 * @Description:修改备用手机号
 *
 */
public class AndroidUserTel_2UpdateResponse extends AbstractGaltadexResponse {
}
