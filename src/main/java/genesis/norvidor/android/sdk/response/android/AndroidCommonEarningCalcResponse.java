/*
 * Returns one earning amount to the caller, alongside the fields inherited from
 * AbstractGaltadexResponse; the amount stays null until setEarning is called.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

import java.math.BigDecimal;

/**
 * @ClassName: AndroidCommonEarningCalcResponse
 * @Description: android计算器
 * 
 */
public class AndroidCommonEarningCalcResponse extends AbstractGaltadexResponse {

	private BigDecimal earning;

	public BigDecimal getEarning() {
		return earning;
	}

	public void setEarning(BigDecimal earning) {
		this.earning = earning;
	}

}
