package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserEmailCodeResponse
 * @Description: 发送验证码
 *
 */
public class AndroidUserEmailCodeResponse extends AbstractGaltadexResponse {
}
