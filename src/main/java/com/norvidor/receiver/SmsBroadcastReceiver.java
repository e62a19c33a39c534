/*
 * Watches incoming SMS while registered and writes the first standalone six-digit number in the
 * message into the EditText passed to the constructor. createReceiver registers at high priority
 * and destroyReceiver unregisters. They must be paired on the same context, because
 * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
 */
package com.norvidor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信验证码监听，收到短信后把其中的6位验证码填入验证码输入框
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

	private static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";

	/** 短信中独立的6位数字 */
	private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");

	private EditText codeEt;

	public SmsBroadcastReceiver(EditText codeEt) {
		this.codeEt = codeEt;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (!SMS_RECEIVED.equals(intent.getAction()) || bundle == null) {
			return;
		}
		Object[] pdus = (Object[]) bundle.get("pdus");
		if (pdus == null) {
			return;
		}
		// A long message arrives as several PDUs, and their bodies are joined in order so a code
		// split across parts is still found.
		StringBuilder body = new StringBuilder();
		for (Object pdu : pdus) {
			body.append(SmsMessage.createFromPdu((byte[]) pdu).getMessageBody());
		}
		Matcher matcher = CODE.matcher(body);
		if (matcher.find()) {
			codeEt.setText(matcher.group());
		}
	}

	/**
	 * 注册短信监听
	 */
	public void createReceiver(Context context) {
		IntentFilter filter = new IntentFilter(SMS_RECEIVED);
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		context.registerReceiver(this, filter);
	}

	/**
	 * 注销短信监听
	 */
	public void destroyReceiver(Context context) {
		context.unregisterReceiver(this);
	}
}
