/* Plain stand-in for the WeChat SDK's WXWebpageObject, which no registry reachable here serves. */
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject {
	public String webpageUrl;
}
