package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserPwdModifyResponse
 * @Description: 修改密码
 *
 */
public class AndroidUserPwdModifyResponse extends AbstractGaltadexResponse {

}
