package genesis.norvidor.android.sdk.response;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * Declares no fields of its own; everything comes from AbstractGaltadexResponse.
 */
public class CommonSmsSendResponse extends AbstractGaltadexResponse {
}
