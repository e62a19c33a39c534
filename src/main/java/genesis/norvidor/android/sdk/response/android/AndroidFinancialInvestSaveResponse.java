package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

/**
 * @ClassName: AndroidFinancialInvestSaveResponse
 *
 */
public class AndroidFinancialInvestSaveResponse extends AbstractGaltadexResponse {

}
