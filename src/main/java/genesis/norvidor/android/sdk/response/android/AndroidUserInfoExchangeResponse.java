package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * Declares no fields beyond those inherited from AbstractGaltadexResponse.
 */
public class AndroidUserInfoExchangeResponse extends AbstractGaltadexResponse {
}
