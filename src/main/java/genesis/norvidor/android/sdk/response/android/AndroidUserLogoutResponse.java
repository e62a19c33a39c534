package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserLogoutResponse
 * @Description: 退出登录
 *
 */
public class AndroidUserLogoutResponse extends AbstractGaltadexResponse {

}
