package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserPayPwdModifyResponse
 * @Description:修改支付密码
 *
 */
public class AndroidUserPayPwdModifyResponse extends AbstractGaltadexResponse {

}
