package genesis.norvidor.android.sdk.response;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserPayPwdResetResponse
 * @Description: 重置支付密码
 *
 */
public class AndroidUserPayPwdResetResponse extends AbstractGaltadexResponse {

}
