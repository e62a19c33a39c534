package genesis.norvidor.android.sdk.response;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserPwdResetResponse
 * @Description: 重置密码
 *
 */
public class AndroidUserPwdResetResponse extends AbstractGaltadexResponse {

}
