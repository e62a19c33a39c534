package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserCheckIdCardResponse
 * @Description: 验证身份证号
 *
 */
public class AndroidUserCheckIdCardResponse extends AbstractGaltadexResponse {
}
