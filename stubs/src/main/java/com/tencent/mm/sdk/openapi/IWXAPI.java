/* Plain stand-in for the WeChat SDK's API object (com.tencent.mm.sdk.openapi), which no registry
 * reachable here serves and which needs the WeChat app: it only keeps what it is asked to send. */
package com.tencent.mm.sdk.openapi;

import java.util.ArrayList;
import java.util.List;

public class IWXAPI {
	/** The requests passed to sendReq, in order, for a test to read. */
	public final List<SendMessageToWX.Req> sentRequests = new ArrayList<SendMessageToWX.Req>();

	IWXAPI() {
	}

	public boolean registerApp(String appId) {
		return true;
	}

	/** Keeps the request; answers false, as no WeChat app is here to take it. */
	public boolean sendReq(SendMessageToWX.Req req) {
		sentRequests.add(req);
		return false;
	}
}
