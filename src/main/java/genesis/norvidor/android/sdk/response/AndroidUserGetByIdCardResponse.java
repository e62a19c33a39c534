package genesis.norvidor.android.sdk.response;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * 根据身份证号码校验用户
 */
public class AndroidUserGetByIdCardResponse extends AbstractGaltadexResponse {

}
