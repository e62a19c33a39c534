package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidAddBankInfoResponse
 * @Description: Android添加银行卡信息
 * 
 */
public class AndroidAddBankInfoResponse extends AbstractGaltadexResponse {
}
