package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserBankCardDeleteResponse
 * @Description: 删除银行卡
 *
 */
public class AndroidUserBankCardDeleteResponse extends AbstractGaltadexResponse {

}
