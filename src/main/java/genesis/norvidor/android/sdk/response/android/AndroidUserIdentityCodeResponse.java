package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserIdentityCodeResponse
 * @Description: 发送身份验证码给指定手机号码
 * 
 */
public class AndroidUserIdentityCodeResponse extends AbstractGaltadexResponse {
}
