/*
 * Validates the phone, password, SMS code and terms agreement, then calls UserService.register in
 * the background. On success it stores the new user id on the application and opens
 * ContinueRegActivity. The SMS receiver is created once in initView but registered only between
 * onResume and onPause, so it fills validCodeEt only while this screen is in front. The agreement
 * line is built from two clickable spans that open protocol pages.
 */
package com.norvidor.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norvidor.GaltaDexApplication;
import com.norvidor.R;
import com.norvidor.receiver.SmsBroadcastReceiver;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserService;
import com.norvidor.util.BankCardWatcher;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.model.User;
import genesis.norvidor.android.sdk.response.android.AndroidUserRegisterResponse;

/**
 * 注册界面
 */
@SuppressLint("NewApi")
public class RegistActivity extends Activity implements View.OnClickListener{
	
	/**
	 * serverCodeEt and exchangeCodeEt are not validated; their text is sent exactly as typed,
	 * untrimmed and possibly empty.
	 */
	private EditText accountEt, passwordEt, serverCodeEt, validCodeEt, exchangeCodeEt;
	private CheckBox mAgreeAction;
	private TextView mAgreeInfo;
	private Button regBtn;
	
	//短信自动填充验证码功能
	private SmsBroadcastReceiver smsReceiver;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_layout);
		initView();
	}
	
	public void initView() {
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.head_text_08, false, null);
		
		accountEt = (EditText) findViewById(R.id.account);
		passwordEt = (EditText) findViewById(R.id.password);
		serverCodeEt = (EditText) findViewById(R.id.server_code);
		validCodeEt = (EditText) findViewById(R.id.valid_code);
		exchangeCodeEt = (EditText) findViewById(R.id.exchange_code);
		
		mAgreeAction = (CheckBox) findViewById(R.id.agree_action);
		mAgreeInfo = (TextView) findViewById(R.id.agree_info);
		regBtn = (Button) findViewById(R.id.reg_btn);
		regBtn.setOnClickListener(this);
		//验证码
		@SuppressWarnings("unused")
		ValidCodeUI validCode = new ValidCodeUI(this, accountEt, "reg");
		
		final RegistActivity activity = this;
		
		String url_0_text = "《使用条款》和";
		SpannableString spannableString = new SpannableString(url_0_text);
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				UiUtil.showInfo(activity,"protocol_1");
			}
			
			@Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); //去掉下划线
            }
		};
		// The span ends at length()-1, so the trailing "和" is not clickable and only 《使用条款》 opens
		// protocol_1.
		spannableString.setSpan(clickableSpan, 0, url_0_text.length()-1, 
		                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mAgreeInfo.setText(spannableString);
		
		String url_1_text = "《隐私条款》";
		SpannableString spannableString1 = new SpannableString(url_1_text);
		ClickableSpan clickableSpan1 = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				UiUtil.showInfo(activity,"protocol_2");
			}
			
			@Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); //去掉下划线
            }
		};
		// This span covers the whole string, so all of 《隐私条款》 opens protocol_2.
		spannableString1.setSpan(clickableSpan1, 0, url_1_text.length(), 
		                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// append keeps the first span, so the TextView holds both links in order.
		mAgreeInfo.append(spannableString1);
		
		// Without this movement method, taps on the ClickableSpans would not reach their onClick.
		mAgreeInfo.setMovementMethod(LinkMovementMethod.getInstance());
		
		//验证码自动填充
		smsReceiver = new SmsBroadcastReceiver(validCodeEt);
		//手机号 空格隔开
		accountEt.addTextChangedListener(new BankCardWatcher(accountEt, 3));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		//注册短信广播
		smsReceiver.createReceiver(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		//注销短信监听广播
		smsReceiver.destroyReceiver(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.reg_btn:
			if(UiUtil.isNull(accountEt)){
				UiUtil.toastTip(this, "请输入手机号！");
				break;
			}
			// The watcher inserts spaces as the number is typed, so all of them are removed before
			// the check; for example, "138 1234 5678" becomes "13812345678".
			String phoneNum = accountEt.getText().toString().trim().replaceAll(" ", "");
			if(!Utils.isPhoneNo(phoneNum)){
				UiUtil.toastTip(this, "手机号码输入有误！");
				break;
			}
			if(UiUtil.isNull(passwordEt)){
				UiUtil.toastTip(this, "请输入密码！");
				break;
			}
			String password = passwordEt.getText().toString().trim();
			// Length is counted after trim: "12345" is rejected and "123456" passes.
			if(password.length() < 6){
				UiUtil.toastTip(this, "密码长度至少6个长度！");
				break;
			}
			if(UiUtil.isNull(validCodeEt)){
				UiUtil.toastTip(this, "请输入验证码！");
				break;
			}
			if(!mAgreeAction.isChecked()) {
				UiUtil.toastTip(this, "请阅读及同意相关条款！");
				break;
			}
			final String serverCode = serverCodeEt.getText().toString();
			final String exchangeCode = exchangeCodeEt.getText().toString();
			//验证码
			final String validCode = validCodeEt.getText().toString();
			
			// The execute arguments reach exeInBackground as params in this order: phone,
			// password, serverCode, exchangeCode, validCode. register receives them in that same
			// order.
			new CommonAsyncTask(this, false, null) {
				@Override
				protected void exePreExecute() {
					regBtn.setClickable(false);
				};
				
				@Override
				protected void exePostExecute(DataResponse result) {
					regBtn.setClickable(true);
					if (result.isResult()) {
						AndroidUserRegisterResponse response = (AndroidUserRegisterResponse)result.getResponseObj();
						User user = response.getData();
						// The id is stored on the application instance before ContinueRegActivity
						// starts. This activity is not finished, so back returns here.
						GaltaDexApplication.instance.setUserId(user.getId());
						Intent intent = new Intent();
						intent.setClass(RegistActivity.this, ContinueRegActivity.class);
						RegistActivity.this.startActivity(intent);
					}else{
						UiUtil.toastTip(RegistActivity.this, result.getMessage());
					}
				}
				
				@Override
				protected DataResponse exeInBackground(String... params) {
					return UserService.register(params[0], params[1], params[2], params[3], params[4]);
				}
			}.execute(phoneNum, password, serverCode, exchangeCode, validCode);
			
			break;
		}	
	}
}
