/*
 * Shows a menu of password actions and routes each tapped row to another activity. The update rows
 * open UpdatePwdActivity directly with a boolean "action" extra. The recovery rows first open
 * IDCardCheckActivity for a result, and onActivityResult then opens FindPwdActivity according to
 * the returned code. initView must run after setContentView because it looks up the rows inside
 * pwd_mg.
 */
package com.norvidor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.norvidor.R;
import com.norvidor.util.UiUtil;

public class PasswordManagerActivity extends Activity implements View.OnClickListener{
	
	private LinearLayout mUpdPwdLoginBtn, mUpdPwdJiaoYiBtn, mFindPwdLoginBtn, mFindPwdJiaoYiBtn;
	private LinearLayout mSetFingerPwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pwd_mg);
		
		initView();
	}

	/**
	 * Sets up the header, then registers this activity as the click listener on all five rows, so
	 * every tap goes through the single switch in onClick.
	 */
	public void initView() {
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.usercent_04, false, null);
		
		mUpdPwdLoginBtn = (LinearLayout) findViewById(R.id.updpwd_login_btn);
		mUpdPwdLoginBtn.setOnClickListener(this);
		
		mUpdPwdJiaoYiBtn = (LinearLayout) findViewById(R.id.updpwd_jiaoyi_btn);
		mUpdPwdJiaoYiBtn.setOnClickListener(this);
		
		mFindPwdLoginBtn = (LinearLayout) findViewById(R.id.findpwd_login_btn);
		mFindPwdLoginBtn.setOnClickListener(this);
		
		mFindPwdJiaoYiBtn = (LinearLayout) findViewById(R.id.findpwd_jiaoyi_btn);
		mFindPwdJiaoYiBtn.setOnClickListener(this);
		
		//手势密码
		mSetFingerPwd = (LinearLayout) findViewById(R.id.setFingerPwd);
		mSetFingerPwd.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.head_back:	
				finish();	
				break;
			case R.id.updpwd_login_btn:
				// The login row sends action true and the jiaoyi row sends false, so one screen
				// serves both password kinds.
				Intent intent = new Intent(this, UpdatePwdActivity.class);
				intent.putExtra("action", true);
				startActivity(intent);
				break;
			case R.id.findpwd_login_btn:
				// Started for a result with request code 0 so that onActivityResult can continue
				// the flow after the check.
				intent = new Intent(this, IDCardCheckActivity.class);
				intent.putExtra("type", 3);
				startActivityForResult(intent, 0);
				break;
			case R.id.updpwd_jiaoyi_btn:
				intent = new Intent(this, UpdatePwdActivity.class);
				intent.putExtra("action", false);
				startActivity(intent);
				break;
			case R.id.findpwd_jiaoyi_btn:
				intent = new Intent(this, IDCardCheckActivity.class);
				intent.putExtra("type", 4);
				startActivityForResult(intent, 0);
				break;
			case R.id.setFingerPwd:
				intent = new Intent(this, GestureLockActivity.class);
				intent.putExtra("set", true);
				startActivity(intent);
				break;
			default:
				break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is ignored. A result code of 3 opens FindPwdActivity with action true
		// and 4 opens it with false; any other code, such as a cancel, opens nothing.
		Intent intent = new Intent(this, FindPwdActivity.class);
		switch (resultCode) {
		case 3:
			intent.putExtra("action", true);
			startActivity(intent);
			break;
		case 4:
			intent.putExtra("action", false);
			startActivity(intent);
			break;
		default:
			break;
		}
		
	}

}
