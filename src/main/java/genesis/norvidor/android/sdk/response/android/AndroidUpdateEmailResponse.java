package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidUpdateEmailResponse
 * @Description: Android更换邮箱
 *
 */
public class AndroidUpdateEmailResponse extends AbstractGaltadexResponse {
}
