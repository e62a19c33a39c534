package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUserDefaultBankCardUpdateResponse
 * @Description: 设置默认储蓄卡ID
 *
 */
public class AndroidUserDefaultBankCardUpdateResponse extends AbstractGaltadexResponse {
}
