/*
 * Attaches a send-code click handler to the host activity's send_valid_btn; the object matters
 * only for that listener. The phone constructor takes the number from a fixed String or an
 * EditText, validates it and runs PhoneValidCodeAsync with the number and an action. The email
 * constructor does the same with EmailValidCodeAsync. Each inner task gives the ValidCodeAsync
 * base the request to send and the tip to take from a successful response.
 */
package com.norvidor.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.norvidor.R;
import com.norvidor.service.UserCommService;
import com.norvidor.service.ValidCodeAsync;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.response.CommonSmsSendResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserEmailCodeResponse;

public class ValidCodeUI {
	

	/**
	 * `tel` must be a String or an EditText. Any other type fails the cast when the button is
	 * clicked, not here.
	 */
	public ValidCodeUI(final Activity activity, final Object tel,final String action) {
		final Button sendValidBtn = (Button) activity.findViewById(R.id.send_valid_btn);
		sendValidBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				String phone ;
				// A String is captured at construction and checked at each click; an EditText is
				// read fresh at each click.
				if (tel instanceof String) {
					phone = (String)tel;
					if (!Utils.isNotBlank(phone)) {
						UiUtil.toastTip(activity, "手机号为空！");
						return;
					}
				} else {
					EditText telEt = (EditText)tel;
					if (UiUtil.isNull(telEt)) {
						UiUtil.toastTip(activity, "请输入手机号！");
						return;
					}
					// Surrounding whitespace and all inner spaces are removed, so "138 0000 0000"
					// becomes "13800000000" before isPhoneNo checks it.
					phone = telEt.getText().toString().trim()
							.replaceAll(" ", "");
				}
				if (!Utils.isPhoneNo(phone)) {
					UiUtil.toastTip(activity, "手机号码输入有误！");
					return;
				}

				// A new task is created per click, and the button is handed to the base class
				// together with the context.
				PhoneValidCodeAsync async = new PhoneValidCodeAsync(activity, sendValidBtn);
				async.execute(phone,action);
			}
			
		});
	}

	public ValidCodeUI(final Activity activity, final Object email) {
		final Button sendValidBtn = (Button) activity.findViewById(R.id.send_valid_btn);
		sendValidBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				String mEmail;
				if (email instanceof String) {
					mEmail = (String) email;
					if (!Utils.isNotBlank(mEmail)) {
						UiUtil.toastTip(activity, "请输入Email！");
						return;
					}
				} else {
					EditText emailEt = (EditText)email;
					if (UiUtil.isNull(emailEt)) {
						UiUtil.toastTip(activity, "请输入Email！");
						return;
					}
					// Unlike the phone path, the EditText text is not trimmed before isEmail
					// checks it.
					mEmail = emailEt.getText().toString();
				}
				if (!Utils.isEmail(mEmail)) {
					UiUtil.toastTip(activity, "电子邮箱输入有误！");
					return;
				}

				EmailValidCodeAsync async = new EmailValidCodeAsync(activity, sendValidBtn);
				async.execute(mEmail);
			}
			
		});
	}

	class PhoneValidCodeAsync extends ValidCodeAsync{
		public PhoneValidCodeAsync(Activity context, Button sendValidBtn) {
			super(context, sendValidBtn);
		}

		@Override
		protected DataResponse sendRequest(String... param) {
			// param[0] is the phone number and param[1] is the action, matching the order of
			// execute(phone, action).
			return UserCommService.sendPhoneValidCode(param[0], param[1]);
		}

		@Override
		protected String handleRps(DataResponse result) {
			// Returns null when the response reports failure; only a successful result is cast and
			// yields a message.
			String tip = null;
			if (result.isResult()) {
				CommonSmsSendResponse dataObj = (CommonSmsSendResponse)result.getResponseObj();
				tip = dataObj.getMessage();
			}
			return tip;
		}}
	
	class EmailValidCodeAsync extends ValidCodeAsync{
		public EmailValidCodeAsync(Activity context, Button sendValidBtn) {
			super(context, sendValidBtn);
		}
		@Override
		protected DataResponse sendRequest(String... param) {
			// Only param[0], the email, is used, matching execute(mEmail).
			return UserCommService.sendEmailValidCode(param[0]);
		}
		
		@Override
		protected String handleRps(DataResponse result) {
			String tip = null;
			if (result.isResult()) {
				AndroidUserEmailCodeResponse dataObj = (AndroidUserEmailCodeResponse)result.getResponseObj();
				tip = dataObj.getMessage();
			}
			return tip;
		}}
}
