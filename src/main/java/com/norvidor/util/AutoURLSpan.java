/*
 * URLSpan that keeps the link colour applied by super.updateDrawState but turns off the underline;
 * clicks are still handled by URLSpan itself.
 */
package com.norvidor.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * 无下划线的链接，点击时按URL打开(如tel:拨号)
 */
public class AutoURLSpan extends URLSpan {

	public AutoURLSpan(String url) {
		super(url);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);
		ds.setUnderlineText(false);
	}
}
