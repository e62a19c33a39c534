/*
 * TextWatcher that removes spaces from the field and inserts them again after the first group and
 * then every four characters, moving the cursor to the end.
 */
package com.norvidor.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入时给卡号/手机号分组加空格<br/>
 * 第一组长度为first，之后每4位一组，如卡号(4)显示为"6222 0202 0000 1234"，手机号(3)显示为"138 0000 1234"
 */
public class BankCardWatcher implements TextWatcher {

	private EditText editText;
	/** 第一组的位数 */
	private int first;

	public BankCardWatcher(EditText editText, int first) {
		this.editText = editText;
		this.first = first;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString().replace(" ", "");
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			// With first 4, spaces go before indexes 4, 8, 12 and so on, so "622202020" becomes
			// "6222 0202 0". With first 3, "13800001234" becomes "138 0000 1234".
			if (i >= first && (i - first) % 4 == 0) {
				sb.append(' ');
			}
			sb.append(text.charAt(i));
		}
		String formatted = sb.toString();
		// 重新设置文字会再次触发本监听，内容相同时不再处理
		if (!formatted.equals(s.toString())) {
			editText.setText(formatted);
			editText.setSelection(formatted.length());
		}
	}
}
