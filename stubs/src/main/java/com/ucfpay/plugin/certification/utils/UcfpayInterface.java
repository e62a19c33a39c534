/* Plain stand-in for the UCF pay SDK (com.ucfpay.plugin), which no registry reachable here serves
 * and which needs its own payment screens: it never pays. */
package com.ucfpay.plugin.certification.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

public class UcfpayInterface {
	/** The code RechargeActivity reads as a payment the user left without paying. */
	public static final int RESULT_NOT_PAID = -1;

	/** Answers at once through the receiver that the payment was not made. */
	public static void gotoPay(Context context, Bundle params, ResultReceiver receiver) {
		receiver.send(RESULT_NOT_PAID, null);
	}
}
