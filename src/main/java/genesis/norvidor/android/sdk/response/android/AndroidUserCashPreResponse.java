package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserCashPreResponse
 * @Description: 提现预处理
 *
 */
public class AndroidUserCashPreResponse extends AbstractGaltadexResponse {

}
